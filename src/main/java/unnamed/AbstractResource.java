/*
 * Abstract subclass of BaseResource that adds no members of its own.
 */
package unnamed;

public abstract class AbstractResource extends BaseResource {
}

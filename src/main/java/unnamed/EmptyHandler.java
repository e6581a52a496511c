/*
 * Declares no members, adding nothing beyond the Handler type.
 */
package unnamed;

public final class EmptyHandler implements Handler {
}

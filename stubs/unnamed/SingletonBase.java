// Stand-in for the base class of a lazily created shared instance.
package unnamed;

public abstract class SingletonBase {
}

// Stand-in for a deferred computation: resolve runs it and returns its value.
package unnamed;

public interface Thunk {
    Object resolve();
}

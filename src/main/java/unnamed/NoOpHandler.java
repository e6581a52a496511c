/*
 * Disposable whose dispose call has no effect.
 */
package unnamed;

public final class NoOpHandler implements Disposable {
    @Override // unnamed.Disposable
    public final void dispose() {
    }
}

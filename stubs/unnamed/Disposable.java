// Stand-in for Compose's DisposableEffectResult: releases what an effect took.
package unnamed;

public interface Disposable {
    void dispose();
}

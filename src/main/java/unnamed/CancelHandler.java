/*
 * Cancellation handler whose behavior differs by kind only in its string form: kind 0 wraps a
 * user-supplied mapper, and any other kind wraps a disposable handle.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class CancelHandler implements CancelNode {
    public CancelHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;
    public final byte kind;

    @Override // java.lang.Object
    public final java.lang.String toString() {
        switch (kind) {
            case 0:
                final StringBuilder sb = new StringBuilder("CancelHandler.UserSupplied[");
                // A kind-0 target that is not a Mapper throws ClassCastException here.
                sb.append(((Mapper) target).getClass().getSimpleName());
                sb.append("@");
                sb.append(BaseResource.hexAddress(this));
                sb.append(']');
                return sb.toString();
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) target) + ']';
        }
    }
}

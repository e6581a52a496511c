/*
 * Bundles many small one-argument functions into one Mapper. kind selects the case, and each case
 * casts obj to the type it expects and returns a value, often UnitValue.INSTANCE after a side
 * effect. A wrong argument type fails with ClassCastException, and the catch passes every
 * exception on unchanged, checked or not.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ValueMapper implements Mapper {
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        try {
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (this.kind) {
                case 0:
                    NodeState nodeState = (NodeState) obj;
                    // True unless obj is a non-null NodeState with state 2; a null argument gives
                    // true.
                    return !(nodeState != null && nodeState.state == 2);
                case 1:
                    ModifierNode composeNode = (ModifierNode) obj;
                    return Boolean.TRUE;
                case 2:
                case 5:
                    return PropertyMapping.of((PropertyHolder) obj);
                case 3:
                    // Returns obj itself; the cast only checks that it is an Interceptor or null.
                    return (Interceptor) obj;
                case 4:
                    CompositionLocalMap clock = (CompositionLocalMap) obj;
                    ByteSerializer resourcesKey = ResourceKeys.resourcesKey;
                    clock.getClass();
                    ContextUtils.read(clock, resourcesKey);
                    // Reads the Context stored under contextKey in the composition locals and
                    // returns its Resources.
                    return ((Context) ContextUtils.read(clock, ResourceKeys.contextKey)).getResources();
                // Cases 6, 8 and 21 only unbox the Long, so null throws NullPointerException;
                // otherwise the result is UnitValue.
                case 6:
                    ((Long) obj).longValue();
                    return unitValue;
                case 7:
                    PropertyBag propertyBag = (PropertyBag) obj;
                    PropertyRef[] refs = Properties.refs;
                    propertyBag.set(PropertyKeys.markerKey, unitValue);
                    return unitValue;
                case 8:
                    ((Long) obj).longValue();
                    return unitValue;
                case 9:
                case 14:
                case 15:
                case 24:
                case 28:
                    DrawScope drawScope = (DrawScope) obj;
                    // These cases accept a DrawScope, draw nothing and return UnitValue.
                    return unitValue;
                case 10:
                    // True for any candidate that is not a FocusableNode, including null.
                    return Boolean.valueOf(!(((Candidate) obj) instanceof FocusableNode));
                case 11:
                    FlagState flagState = (FlagState) obj;
                    flagState.getClass();
                    // Sets isApplied and isSet and clears isCleared in one step; a null state
                    // throws at getClass first.
                    flagState.isApplied = true;
                    flagState.isCleared = false;
                    flagState.isSet = true;
                    return unitValue;
                case 12:
                    EmptyPayload emptyPayload = (EmptyPayload) obj;
                    return unitValue;
                case 13:
                    ((Disposable) obj).dispose();
                    return unitValue;
                case 16:
                    CompositionLocalMap clock2 = (CompositionLocalMap) obj;
                    ByteSerializer contextKey = ResourceKeys.contextKey;
                    clock2.getClass();
                    Object flag;
                    // android.software.leanback is the platform feature for TV-style interfaces;
                    // such devices get LeanbackFlag.DEFAULT, all others NoLeanbackFlag.DEFAULT.
                    if (!((Context) ContextUtils.read(clock2, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        StandardFlags.INSTANCE.getClass();
                        flag = NoLeanbackFlag.DEFAULT;
                    } else {
                        flag = LeanbackFlag.DEFAULT;
                    }
                    return flag;
                case 17:
                    Properties.setIndex((PropertyBag) obj, 0);
                    return unitValue;
                case 18:
                    PropertyBag propertyBag2 = (PropertyBag) obj;
                    return unitValue;
                // Cases 19 and 20 throw for every argument: NullPointerException from getClass for
                // null, otherwise ClassCastException.
                case 19:
                    PropertyHolderDelegate propertyHolderDelegate2 = (PropertyHolderDelegate) obj;
                    propertyHolderDelegate2.getClass();
                    throw new ClassCastException();
                case 20:
                    PropertyHolderDelegate propertyHolderDelegate = (PropertyHolderDelegate) obj;
                    propertyHolderDelegate.getClass();
                    throw new ClassCastException();
                case 21:
                    ((Long) obj).longValue();
                    return unitValue;
                case 22:
                    ComposeTokens composeTokens = (ComposeTokens) obj;
                    LayoutNodeImpl layoutNodeImpl = composeTokens instanceof LayoutNodeImpl ? (LayoutNodeImpl) composeTokens : null;
                    // A deactivated LayoutNodeImpl is only reported through DebugLog; other token
                    // types pass unchecked, and the result is UnitValue either way.
                    if (layoutNodeImpl != null && layoutNodeImpl.isDeactivated) {
                        DebugLog.report("Apply is called on deactivated node " + composeTokens);
                    }
                    return unitValue;
                case 23:
                    return Boolean.valueOf(!(((Modifier) obj) instanceof ModifierWrapper));
                case 25:
                    Element element = (Element) obj;
                    // Gives the element when it is an ElementImpl and null for any other Element.
                    ElementImpl elementImpl = element instanceof ElementImpl ? (ElementImpl) element : null;
                    return elementImpl;
                case 26:
                    PropertyBag propertyBag3 = (PropertyBag) obj;
                    PropertyRef[] refs3 = Properties.refs;
                    PropertyKey flagKey = PropertyKeys.flagKey;
                    PropertyRef ref = Properties.refs[6];
                    Boolean flagValue = Boolean.TRUE;
                    flagKey.getClass();
                    propertyBag3.set(flagKey, flagValue);
                    return unitValue;
                case 27:
                    return CollectionUtils.wrap(obj);
                default:
                    File file = (File) obj;
                    file.getClass();
                    // Canonicalising resolves . and .. segments and symbolic links, so /a/./b/../c
                    // becomes /a/c when none of them are links; an IOException from the filesystem
                    // is rethrown unchanged.
                    String canonicalPath = file.getCanonicalFile().getAbsolutePath();
                    canonicalPath.getClass();
                    return new FilePath(canonicalPath);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

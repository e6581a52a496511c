/*
 * Returns one of three values from the activity, viewed as ActivityBase, each time invoke runs.
 * Variant 0 reads factoryLazy.getValue(), 1 calls getStore(), and any other byte falls to the
 * default, which calls getExtras().
 */
package unnamed;

import com.sysadmindoc.secondlook.MainActivity;

public final class ActivityValueProvider implements Function0 {
    /**
     * Fixed at construction, so one instance always returns the same kind of value; only 0 and 1
     * have cases of their own.
     */
    public final byte variant;
    public final MainActivity activity;

    public ActivityValueProvider(MainActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte byte0 = this.variant;
        MainActivity activity = this.activity;
        switch(byte0) {
        case 0: //'\0'
            return (((ActivityBase)activity).factoryLazy.getValue());
        case 1: //'\001'
            return ((ActivityBase)activity).getStore();
        default:
            return ((ActivityBase)activity).getExtras();
        }
    }
}

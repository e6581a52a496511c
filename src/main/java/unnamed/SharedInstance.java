/*
 * A volatile static field holds the shared instance, visible across threads.
 */
package unnamed;

public final class SharedInstance extends SingletonBase {
    public static volatile SharedInstance instance;
}

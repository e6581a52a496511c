// Stand-in for a coroutine interceptor value passed through unchanged.
package unnamed;

public class Interceptor {
}

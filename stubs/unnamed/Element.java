// Stand-in for Kotlin's CoroutineContext.Element: one entry of a coroutine context.
package unnamed;

public interface Element {
}

// Stand-in for kotlinx.coroutines' CancelHandler marker: a handler run when a continuation is cancelled.
package unnamed;

public interface CancelNode {
}

// Stand-in for kotlinx.coroutines' transform-latest collection block: collects the producer's upstream and
// runs its transform on each value into the collector, cancelling the run for the previous value first.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CollectBlock(
    private val producer: FlowProducer,
    private val collector: FlowCollector<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        var previous: Job? = null
        producer.upstream.collect { value ->
            previous?.let {
                it.cancel()
                it.join()
            }
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> producer.owner.invoke(collector, value, cont) }
            }
        }
        return Unit
    }
}

// Stand-ins for Compose/coroutines internals under R8 short names (used by LookupContinuation kinds 6-8):
// the text classifier holder and its acquisition, a block run with a value, the session pair and its
// factory, and the event receiver.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex

/** Holds the text classifier f of a context, guarded by the lock e. */
class ay0(val context: Context) {
    val e = Mutex()
    var f: TextClassifier? = null
}

/** Takes the system text classifier for holder and keeps it there. */
class x9(private val holder: ay0, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val classifier = holder.context.getSystemService(TextClassificationManager::class.java)!!.textClassifier
        holder.f = classifier
        return classifier
    }
}

/** Runs block with value. */
class d(private val value: Any?, private val block: suspend (Any?) -> Any?, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(value)
}

/** A session: its job a and its value b. */
class eb1(val a: Job, val b: Any?)

/** Makes the value of a session run in scope. */
fun interface h30 {
    fun k(scope: CoroutineScope): Any?
}

/** An event handed to a receiver. */
class yn1

/** Takes events from f and hands each to the destination a; g is the event being handled. */
class ao1(val a: (yn1) -> Unit, val f: ReceiveChannel<yn1>) {
    var g: yn1? = null

    fun c(destination: (yn1) -> Unit, event: yn1) {
        g = event
        destination(event)
    }
}

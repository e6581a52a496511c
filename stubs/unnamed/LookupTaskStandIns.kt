// Stand-ins for Compose/coroutines internals (used by LookupContinuation kinds 6-8): the text classifier holder
// and its acquisition, the session pair and its factory, and the event receiver.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex

/** Holds the text classifier of a context, guarded by lock. */
class TextClassifierHolder(val context: Context) {
    val lock = Mutex()
    var classifier: TextClassifier? = null

    /** Takes the system text classifier and keeps it here. */
    fun obtain(): TextClassifier {
        val system = context.getSystemService(TextClassificationManager::class.java)!!.textClassifier
        classifier = system
        return system
    }
}

/** A session: its job and its value. */
class ActiveSession(val job: Job, val value: Any?)

/** Makes the value of a session run in scope. */
fun interface SessionFactory {
    fun create(scope: CoroutineScope): Any?
}

/** An event handed to a receiver. */
class ReceivedEvent

/** Takes events and hands each to destination; current is the event being handled. */
class EventReceiver(val destination: (ReceivedEvent) -> Unit, val events: ReceiveChannel<ReceivedEvent>) {
    var current: ReceivedEvent? = null

    fun deliver(destination: (ReceivedEvent) -> Unit, event: ReceivedEvent) {
        current = event
        destination(event)
    }
}

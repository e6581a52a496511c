// Stand-in for androidx.lifecycle's AndroidViewModel: a view model holding its Application.
package androidx.lifecycle

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class AndroidViewModel(private val application: Application) {
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}

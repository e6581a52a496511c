// Stand-in for androidx.lifecycle's viewModelScope: the view model's scope on the main thread.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val AndroidViewModel.viewModelScope: CoroutineScope
    get() = scope

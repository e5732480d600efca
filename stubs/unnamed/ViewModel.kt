// Stand-in for AndroidX lifecycle's ViewModel and ViewModelStore: a view model owns a scope on the
// main thread that is cancelled when its store is cleared; the store keeps one view model a key.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    @JvmField
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Only cancels the scope, while AndroidX's clear also calls onCleared and closes attached
     * closeables.
     */
    fun clear() = viewModelScope.cancel()
}

class ViewModelStore {
    private val models = HashMap<String, ViewModel>()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> get(key: String, create: () -> T): T = models.getOrPut(key, create) as T

    fun clear() {
        models.values.forEach { it.clear() }
        models.clear()
    }
}

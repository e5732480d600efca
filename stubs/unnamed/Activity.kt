// Stand-ins for AndroidX activity, lifecycle and savedstate: the activity base, and the walk up from
// a view to the first owner tag set on it or a parent that the view-tree owner lookups take.
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** LifecycleRegistry: no lifecycle events are sent. */
class ActivityLifecycle {
    /**
     * The observer is dropped and hears no event; AndroidX's LifecycleRegistry keeps it and brings
     * it up to the current state at once.
     */
    fun addObserver(observer: Any) {}
}

/** AndroidX ComponentActivity: the activity is its own lifecycle, view-model-store and saved-state owner. */
open class BaseActivity : Activity() {
    @JvmField val lifecycle = ActivityLifecycle()

    @JvmField
    val viewModelStore = ViewModelStore()

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }

    /** OnBackPressedDispatcher's callbacks: the last one added takes back, else the activity does. */
    @JvmField
    val backHandlers = ArrayList<BackHandler>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val handler = backHandlers.lastOrNull() ?: return super.onBackPressed()
        handler.onBack()
    }

    private val results = HashMap<Int, (Int, android.content.Intent?) -> kotlin.Unit>()

    /** registerForActivityResult(...).launch(input): starts [intent] and hands its result to [onResult]. */
    fun launchForResult(intent: android.content.Intent, onResult: (Int, android.content.Intent?) -> kotlin.Unit) {
        // Codes count up from one past the highest pending code, so the first is 1; AndroidX's
        // registry picks random unused codes.
        val code = (results.keys.maxOrNull() ?: 0) + 1
        results[code] = onResult
        startActivityForResult(intent, code)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        results.remove(requestCode)?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }
}

object ViewTree {
    @JvmStatic
    fun find(view: View, tag: Int): Any? {
        var current: View? = view
        while (current != null) {
            current.getTag(tag)?.let { return it }
            current = current.parent as? View
        }
        return null
    }
}

object ContentLayout {
    @JvmField
    val DEFAULT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

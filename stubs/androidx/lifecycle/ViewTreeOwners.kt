// Stand-ins for AndroidX lifecycle's view-tree owner lookups: the owner set as a tag on the view or
// its nearest ancestor, or null.
package androidx.lifecycle

import android.view.View
import com.garvotor.app.R
import unnamed.ViewTree

object ViewTreeLifecycleOwner {
    @JvmStatic
    fun get(view: View): Any? = ViewTree.find(view, R.id.view_tree_lifecycle_owner)
}

object ViewTreeViewModelStoreOwner {
    @JvmStatic
    fun get(view: View): Any? = ViewTree.find(view, R.id.view_tree_view_model_store_owner)
}

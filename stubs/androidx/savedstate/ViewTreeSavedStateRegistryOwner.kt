// Stand-in for AndroidX savedstate's view-tree owner lookup: the owner set as a tag on the view or
// its nearest ancestor, or null.
package androidx.savedstate

import android.view.View
import com.garvotor.app.R
import unnamed.ViewTree

object ViewTreeSavedStateRegistryOwner {
    @JvmStatic
    fun get(view: View): Any? = ViewTree.find(view, R.id.view_tree_saved_state_registry_owner)
}

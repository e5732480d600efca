// Stand-in for AndroidX core's explicit-intent helper.
package unnamed

import android.content.Intent

object Intents {
    @JvmStatic
    fun explicit(packageName: String, className: String): Intent = Intent().setClassName(packageName, className)
}

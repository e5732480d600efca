// Stand-ins for AndroidX activity's back-dispatch types and the saved-state payload type.
package unnamed

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

interface BackDispatcherHost {
    fun findOnBackInvokedDispatcher(): OnBackInvokedDispatcher?
}

interface BackCallback : OnBackInvokedCallback

abstract class ParcelablePayload : android.os.Parcelable

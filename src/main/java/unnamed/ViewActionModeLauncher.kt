package unnamed

import android.os.Looper
import android.view.ActionMode

/**
 * kind selects the path: 0 casts scope and value for the wallpaper action mode, any other value
 * for the menu request state.
 */
class ViewActionModeLauncher(
    val scope: Any,
    val value: Any,
    val kind: Int
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            launchForWallpaperScope(scope as WallpaperScope, value as ImageRepository)
        } else {
            launchForState(scope as MenuStateOwner, value as MenuRequest)
        }
    }

    private suspend fun launchForWallpaperScope(d: WallpaperScope, wk: ImageRepository) {
        val session = d.session
        val view = d.view
        val cf = MenuCompletion()
        var cb = ActionModeSpec(cf, MenuItemAction(d, wk, 0), MenuItemAction(d, wk, 1), view)
        val b = d.configure
        if (b != null) {
            // configure may replace the spec; a null result keeps the default one.
            val z = b.invoke(cb) as ActionModeSpec?
            if (z != null) {
                cb = z
            }
        }
        // The action mode has to be started on the thread that owns the view
        if (Looper.myLooper() !== view.handler?.looper) {
            // The runnable is kept on the scope so the same instance can later be removed with
            // removeCallbacks; each launch posts its own, with its own spec and completion.
            val delegate = StartActionModeRunnable(d, cb, cf, 0).also { d.showRunnable = it }
            view.post(delegate)
        } else {
            val startedActionMode: ActionMode = view.startActionMode(ActionModeCallbackAdapter(cb), 1) ?: run { session.close(); return }
            d.actionMode = startedActionMode
        }
        try {
            // Suspends until the completion signal; the finally block also runs on cancellation.
            cf.signal.await()
        } finally {
            session.close()
            if (Looper.myLooper() !== view.handler?.looper) {
                val finisher = d.finishRunnable ?: StartActionModeRunnable(2, d).also { d.finishRunnable = it }
                view.post(finisher)
            } else {
                d.actionMode?.finish()
            }
            // Drops a start still queued, so a mode cannot open after cleanup has run.
            d.showRunnable?.let { view.removeCallbacks(it) }
            d.actionMode = null
        }
    }

    private suspend fun launchForState(be: MenuStateOwner, ae: MenuRequest) {
        val c = be.activeRequest
        try {
            c.value = ae
            ae.completion.await()
        } finally {
            // activeRequest holds the request only while it is awaited, and is cleared even on
            // cancellation.
            c.value = null
        }
    }
}

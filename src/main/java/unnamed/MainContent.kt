package unnamed

import com.garvotor.app.MainActivity

/**
 * The root composable: it reads the Uri that another app handed to the activity. The home and set
 * screens join here with their jobs.
 */
class MainContent(
    @JvmField val activity: MainActivity,
    @JvmField val container: BackgroundRestrictions,
    @JvmField val thumbFile: MultiActionHandler,
    kind: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        activity.uriState.getValue()
        activity.viewModelStore.get("home") { HomeViewModel(container) }
    }
}

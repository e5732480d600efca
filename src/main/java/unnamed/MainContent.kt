/*
 * Chooses between the set editor and the home screen on each composition, keyed by the opened
 * set's id.
 */
package unnamed

import com.garvotor.app.MainActivity

/**
 * The root composable: the home view model from the activity's store, the opened set's id, and
 * the home screen, which imports the Uri that another app handed to the activity.
 */
class MainContent(
    @JvmField val activity: MainActivity,
    @JvmField val container: BackgroundRestrictions,
    @JvmField val thumbFile: MultiActionHandler,
    kind: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Stored under "home" in the activity's store, so later compositions get the same view
        // model.
        val vm = activity.viewModelStore.get("home") { HomeViewModel(container) }
        val openSet = LaunchedEffect.remember(composer) { ResultUtils.mutableStateOf(null) }
        // Reading the Uri state here recomposes when another app hands over a new Uri, and the
        // effect below is keyed on it.
        val uri = activity.uriState.value as android.net.Uri?
        // A Uri handed over closes the opened set, so that the home screen imports it.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect.launch(uri, composer, SaveTask(activity, openSet, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        // The group is keyed by this id, so opening another set starts with fresh remembered
        // state.
        val id = openSet.value as String?
        composer.startGroup(id)
        // Each set's view model is stored under its id, so reopening a set reuses it. Going back
        // clears the id, and the home screen's last callback clears the handed-over Uri.
        if (id != null) SetEditor.screen(activity.viewModelStore.get(id) { SetViewModel(container, id) }, thumbFile, activity, { openSet.value = null }, composer)
        else UiFunctions.homeScreen(vm, thumbFile, StateUpdater(openSet, 3), uri, { activity.uriState.value = null }, composer, 0)
        composer.endGroup(false)
    }
}

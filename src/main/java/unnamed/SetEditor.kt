/*
 * Draws one set's editing screen on each composition. Screen state lives in remembered values: the
 * open dialog, the selected image's path and the name being edited. The set, and whether it is
 * active, come from the view model's flows, seeded from the library's current value. Edits and
 * actions go to the SetViewModel, and its messages and exports are collected while the view model
 * stays the same. Photo picking and document creation go through the activity's launchForResult.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.garvotor.app.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The set editor: the top bar with back and delete, the name, the enable switch,
 * the blur panel and the image row of ComposeLambda 2 and 5, the selected image's start time and
 * menu, adding photos, the two exports and the snackbar.
 */
object SetEditor {
    /**
     * The open dialog is a single value, so only one dialog can show at a time.
     */
    private const val NONE = 0
    private const val MENU = 1
    private const val TIME = 2
    private const val DELETE = 3

    @JvmStatic
    fun screen(vm: SetViewModel, thumbFile: MultiActionHandler, activity: MainActivity, onBack: () -> Any?, composer: Composer) {
        // Remembered, so queued snackbar messages outlive recompositions.
        val gate = LaunchedEffect.remember(composer) { ShareGate() }
        // Keyed on vm, so the collectors restart only for a new view model. messages is collected
        // in a child coroutine because the exports collect that follows suspends the effect.
        LaunchedEffect.launch(vm, composer) {
            launch { vm.messages.collect { ShareGate.share(gate, it, 14) } }
            vm.exports.collect(ShareCollector(1, gate, activity))
        }
        val library = vm.library.state.flow
        // The library's current value stands in until the view model's flow emits, so the first
        // frame already shows the set.
        val set = follow(vm.entry, library.value.findAlbum(vm.selectedId), composer) as WallpaperEntry?
        val active = follow(vm.active, library.value.selectedAlbumId == vm.selectedId, composer) as Boolean
        val open = LaunchedEffect.remember(composer) { ResultUtils.mutableStateOf(NONE) }
        val selected = LaunchedEffect.remember(composer) { ResultUtils.mutableStateOf(null) }
        val enable = LaunchedEffect.remember(composer) {
            ScopedActionHandler(1, vm, SetViewModel::class.java, "setEnabled", "setEnabled(Z)Lkotlinx/coroutines/Job;", 8, 1)
        }
        BackHandler.register(activity, onBack, composer)

        WallpaperActions(2, 0.toByte()).invoke(composer, 0)
        Buttons.button(onBack, composer) { WallpaperActions(14, 0.toByte()).invoke(composer, 0) }
        // Delete only opens the confirmation; nothing is removed until that is confirmed.
        Buttons.button({ open.value = DELETE }, composer) { WallpaperActions(3, 0.toByte()).invoke(composer, 0) }
        group(composer, 1) {
            // A missing set, such as one just deleted, skips the body while the top bar stays.
            // return@group leaves only the body, so the group is still closed.
            if (set == null) return@group
            // Seeded from the name once, so the field is not reset when the set is renamed
            // elsewhere.
            val name = LaunchedEffect.remember(composer) { ResultUtils.mutableStateOf(set.name) }
            TextFields.field(name.value as String, MultiLambda(9, { text: Any? -> vm.rename(text as String) }, name),
                WallpaperActions(5, 0.toByte()), composer)
            Buttons.switch(active, { on -> enable.invoke(on) }, composer)
            Buttons.button({ pickPhotos(activity, vm) }, composer) { composer.showText("添加图片") }
            Buttons.button({ vm.export() }, composer) { composer.showText("导出到下载") }
            Buttons.button({ exportToFile(activity, vm, set) }, composer) { composer.showText("导出为文件") }
            // The selection falls back to the first image when the selected path is gone. With no
            // images, the image row, start time and menu are not drawn, while the add and export
            // buttons are.
            val image = set.wallpapers.firstOrNull { it.path == selected.value } ?: set.wallpapers.firstOrNull() ?: return@group
            ComposeLambda(set.wallpapers, thumbFile, image.path, StateUpdater(selected, 2), 5).invoke(ConstraintsScope(), composer, 0)
            ComposeLambda(set, image, thumbFile, vm, 2).invoke(null, composer, 0)
            Buttons.button({ open.value = TIME }, composer) { WallpaperActions(6, 0.toByte()).invoke(composer, 0) }
            // Toggles the menu; from any other dialog it opens the menu.
            Buttons.button({ open.value = if (open.value == MENU) NONE else MENU }, composer) {
                WallpaperActions(7, 0.toByte()).invoke(composer, 0)
            }
            // Keyed on the open dialog, so a dialog's remembered state is dropped when it closes
            // and the time picker reopens at the image's current start.
            group(composer, open.value) { dialogs(vm, image, open, composer) }
        }
        // Drawn outside the group, so it does not depend on having an image; it needs the set for
        // its text.
        if (open.value == DELETE && set != null) {
            WallpaperActions(3, 0.toByte()).invoke(composer, 0)
            SwitchingFunction2(6, set).invoke(composer, 0)
            WallpaperActions(4, 0.toByte()).invoke(composer, 0)
            // onBack runs only after the delete job finishes, so the home screen opens without the
            // set.
            Buttons.button({ vm.viewModelScope.launch { vm.deleteSet().join(); onBack() } }, composer) { composer.showText("删除") }
            Buttons.button({ open.value = NONE }, composer) { composer.showText("取消") }
        }
        SnackbarData.host(gate, composer)
    }

    /** The image menu, or the start-time dialog. */
    private fun dialogs(vm: SetViewModel, image: ImageRecord, open: MutableState, composer: Composer) {
        // Each item closes the menu before it runs its action.
        fun item(kind: Int, action: () -> Any?) = Buttons.button({ open.value = NONE; action() }, composer) {
            WallpaperActions(kind, 0.toByte()).invoke(composer, 0)
        }
        when (open.value) {
            MENU -> {
                item(8) { vm.applyNow(image.path) }
                item(9) { vm.setMode(image.path, ThemeMode.DARK_START) }
                item(10) { vm.setMode(image.path, ThemeMode.LIGHT_START) }
                item(11) {
                    ScopedActionHandler(0, vm, SetViewModel::class.java, "resetMode", "resetMode(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 0)
                        .invoke(image.path)
                }
                item(12) { vm.remove(image.path) }
            }
            TIME -> {
                WallpaperActions(13, 0.toByte()).invoke(composer, 0)
                // The stored minute is split for the picker: 1390 gives 23:10, and % 24 keeps the
                // hour within a day.
                val time = LaunchedEffect.remember(composer) { TimePickerState(image.number / 60 % 24, image.number % 60) }
                TimePickerState.picker(time, composer)
                // On confirm, the picker's minutes go to setStartTime for the image that was
                // selected when the dialog was composed.
                val confirm = DispatchTask(10, { minutes: Any? -> vm.setStartTime(image.path, minutes as Int) }, time)
                Buttons.button({ open.value = NONE; confirm.invoke() }, composer) { composer.showText("确定") }
                Buttons.button({ open.value = NONE }, composer) { composer.showText("取消") }
            }
        }
    }

    /** Several images through the system's picker; their Uris go to the set. */
    private fun pickPhotos(activity: MainActivity, vm: SetViewModel) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity.launchForResult(intent) { code, data ->
            val clip = data?.clipData
            // A multi-selection arrives in clipData and a single pick in data; a cancelled picker
            // is dropped by the result code check.
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
            if (code == Activity.RESULT_OK && uris.isNotEmpty()) vm.addImages(uris)
        }
    }

    /** A zip file the user creates. */
    private fun exportToFile(activity: MainActivity, vm: SetViewModel, set: WallpaperEntry) {
        // The suggested file name comes from the set.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).setType("application/zip").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_TITLE, ExportResult.fileName(set))
        activity.launchForResult(intent) { code, data ->
            val uri: Uri? = data?.data
            // Exports only when the user confirmed and a target Uri came back.
            if (code == Activity.RESULT_OK && uri != null) vm.export(uri)
        }
    }

    /** collectAsState for a flow without a current value: [initial] until the flow gives one. */
    private fun follow(flow: Flow<*>, initial: Any?, composer: Composer): Any? {
        // Remembered without a key, so initial applies only on first composition; the effect
        // restarts when a different flow is passed.
        val state = LaunchedEffect.remember(composer) { ResultUtils.mutableStateOf(initial) }
        LaunchedEffect.launch(flow, composer) { flow.collect { state.value = it } }
        return state.value
    }

    /**
     * startGroup and endGroup must pair. Being inline lets a body use return@group and still reach
     * endGroup.
     */
    private inline fun group(composer: Composer, key: Any?, body: () -> kotlin.Unit) {
        composer.startGroup(key)
        body()
        composer.endGroup(false)
    }
}

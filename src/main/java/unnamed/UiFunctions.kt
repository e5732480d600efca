/*
 * Builds the app's screens through a small composer API: a function opens a restart group, emits
 * text and buttons, and on leaving registers a block holding its arguments so the composer can run
 * it again. homeScreen ties the home view model to the screen, collecting its state flows as state
 * and launching effects for snackbar messages, imported sets and a pack Uri handed over by another
 * app. backgroundStatusSection counts the open steps and draws the card only when there is
 * something to show. The classes after the object are the callbacks and lambdas these functions
 * pass down: setting launchers, the blur slider, the picker's scroll and rows, and the home
 * screen's constant pieces.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.time.ZonedDateTime
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app's own composables: the home screen, its background card and a setting row. */
object UiFunctions {
    /** Compose's Color.toArgb (the same name in ViewGraphicsLayer): an sRGB colour's ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    /**
     * The home screen: title, the list of sets with the header, the background card and the
     * progress line, the "新建壁纸集" button, the snackbar of the view model's messages, and the
     * import of a pack that another app handed over ([uri], then [onUriHandled]).
     */
    @JvmStatic
    fun homeScreen(vm: HomeViewModel, thumbFile: MultiActionHandler, onOpenSet: (Any?) -> Any?, uri: Uri?,
                          onUriHandled: () -> Any?, composer: Composer, changed: Int) {
        // Pairs with endRestartGroup at the end; the restart block can only be set there, so the
        // function must reach that line.
        composer.startRestartGroup(-1183946394)
        // Remembered, so one gate lives across recompositions; the effect below shows messages
        // through it and SnackbarData.host draws it.
        val gate = LaunchedEffect.remember(composer) { ShareGate() }
        // Keyed on vm: the collection starts again only if a different view model is passed.
        LaunchedEffect.launch(vm, composer) { vm.messages.collect { ShareGate.share(gate, it, 14) } }
        WallpaperActions(15, 0.toByte()).invoke(composer, 0)
        // Remembered here and shared by the button, which reads its first visible index, and by
        // the scroll effect below.
        val listState = ListStates.rememberState(composer)
        // The click launches in viewModelScope because createAlbum suspends; the new set, named
        // 新壁纸集 with 10 as second argument, is opened only after it exists. The button's content is
        // expanded only while the list's first item is visible, so it collapses once the list
        // scrolls.
        Buttons.button({
            vm.viewModelScope.launch {
                onOpenSet((vm.container.libraryLazy.value as WallpaperLibrary).createAlbum("新壁纸集", 10))
            }
        }, composer) { ExpandableCardContent(listState.firstVisibleItemIndex == 0).invoke(composer, 0) }
        // Keyed on uri, so each new Uri starts the import effect again; WallpaperImportCoroutine
        // kind 0 imports the pack and calls onUriHandled.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect.launch(uri, composer, WallpaperImportCoroutine(uri, vm, onUriHandled, null, 0) as suspend CoroutineScope.() -> kotlin.Unit)
        // Read as state, so a new value from any of these three flows composes the screen again.
        val ui = LaunchedEffect.collectAsState(vm.uiState, composer)
        val status = LaunchedEffect.collectAsState(vm.backgroundStatus, composer)
        val progress = LaunchedEffect.collectAsState(vm.progress, composer)
        // The application context reaches the setting rows; starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK, which SettingsLauncher adds.
        val context = LocalContext.current(composer).applicationContext
        // column returns how many items it laid out, used below to find the last one.
        val items = LazyListIntervalContent.column(composer, SettingsSectionContent((ui.value as ScheduleInfo).sets.isNotEmpty(), ui, thumbFile, vm, context,
            status, progress, onOpenSet))
        // An imported set comes last: the list scrolls to the last item.
        val lastItem = LaunchedEffect.remember(composer) { ResultUtils.mutableStateOf(0) }
        // Written on every composition, so the effect below, started once, always reads the
        // current last index: 5 items give 4.
        lastItem.value = items - 1
        // Each id emitted by importedIds makes ShareCollector act on listState with lastItem;
        // lastItem is state rather than a captured number so later compositions reach it.
        LaunchedEffect.launch(vm, composer) { vm.importedIds.collect(ShareCollector(4, listState, lastItem)) }
        SnackbarData.host(gate, composer)
        // Set only when endRestartGroup returns a scope; the block keeps this call's arguments for
        // running homeScreen again.
        composer.endRestartGroup()?.block = DeferredActionLambda(vm, thumbFile, onOpenSet, uri, onUriHandled, changed, 1)
    }

    /** The background card: what may keep the switch from running on time, and a row for each step. */
    @JvmStatic
    fun backgroundStatusSection(status: BackgroundStatus, time: ZonedDateTime?, onRequest: (Any?) -> Any?,
                                onConfirm: (Any?) -> Any?, context: Context, composer: Composer, changed: Int) {
        composer.startRestartGroup(1539787405)
        // A step confirmed by hand leaves the card; one read from the device stays.
        val steps = LinkedHashMap<Any?, Any?>()
        // The LinkedHashMap keeps the kept steps in the order extraSettings iterates them, so the
        // rows keep that order.
        for ((kind, state) in status.extraSettings) if (!(state as SettingState).granted || state.fromDevice) steps[kind] = state
        // The battery row counts only when optimisation is on and there are no extra settings at
        // all.
        val battery = !status.batteryUnrestricted && status.extraSettings.isEmpty()
        // Open steps: with extraSettings empty, exact alarms refused and battery restricted, count
        // is 0 + 1 + 1 = 2; with one ungranted extra step and alarms allowed it is 1.
        val count = steps.values.count { !(it as SettingState).granted } + (if (status.alarmsAllowed) 0 else 1) + (if (battery) 1 else 0)
        // With count 0 and no time the card is not drawn at all.
        if (count > 0 || time != null) Cards.card(composer, PowerSettingsContent(steps, status, context, time, count, onConfirm, onRequest))
        composer.endRestartGroup()?.block = DeferredActionLambda(status, time, onRequest, onConfirm, context, changed, 0)
    }

    /** The set's blur panel: the level, kept while the set's level stays, and the previews and slider of ComposeLambda 3. */
    @JvmStatic
    fun blurControls(set: WallpaperEntry, image: ImageRecord, thumbFile: MultiActionHandler, onBlurChange: (Any?) -> Any?,
                     composer: Composer, changed: Int) {
        // changed compares set.quality with the value stored at the last composition, so the level
        // is made again when the set's level changes and otherwise survives recomposition.
        val levelChanged = composer.changed(set.quality)
        var level = composer.rememberedValue()
        // EMPTY means nothing is remembered yet, as on the first composition.
        if (levelChanged || level === ComposerSentinels.EMPTY) {
            level = BlurState(set.quality)
            composer.updateRememberedValue(level)
        }
        ComposeLambda(level, onBlurChange, thumbFile, image, 3).invoke(null, composer, 0)
    }

    /** A wallpaper preview of [file] on the lock or home screen at a blur level; the picture is inert, its [label] shows. */
    @JvmStatic
    fun wallpaperPreview(file: java.io.File, target: ScreenTarget, level: Int, modifier: pp0, label: String?,
                         composer: Composer, changed: Int, defaults: Int) {
        if (label != null) composer.showText(label)
    }

    /** An image's tile in the picker: its start time; a tap selects it. */
    @JvmStatic
    fun imageTile(image: ImageRecord, file: java.io.File, selected: Boolean, modifier: pp0, onSelect: (Any?) -> Any?,
                  composer: Composer, changed: Int) {
        composer.startRestartGroup(-1412095830)
        Buttons.button({ onSelect(image) }, composer) {
            // number counts minutes; hours wrap at 24, so 450 shows 07:30 and 1500 shows 01:00.
            composer.showText(String.format("%02d:%02d", image.number / 60 % 24, image.number % 60))
        }
        // Set only when a scope is returned; WrappedComposable keeps this call's arguments for a
        // rerun.
        composer.endRestartGroup()?.block = WrappedComposable(image, file, selected, modifier, onSelect, changed)
    }

    /** A setting row: title, subtitle, the button that opens it and, if given, "已设置" to confirm it by hand. */
    @JvmStatic
    fun settingRow(title: String, subtitle: String?, button: String, onClick: () -> Any?, onSecondary: (() -> Any?)?,
          composer: Composer, changed: Int, defaults: Int) {
        composer.showText(title)
        if (subtitle != null) composer.showText(subtitle)
        Buttons.button(onClick, composer) { composer.showText(button) }
        // Without onSecondary the row has no confirm button.
        if (onSecondary != null) Buttons.button(onSecondary, composer) { composer.showText("已设置") }
    }
}

/** Code 0: confirm the step by hand; codes 1 to 3: open the step's setting. */
class SettingCallback(private val handler: (Any?) -> Any?, private val kind: SettingKind, private val code: Int) : () -> Any? {
    override fun invoke() = handler(kind)
}

/** Code 0 opens the exact-alarm setting, code 1 the battery optimisation list. */
class SettingsLauncher(private val context: Context, private val code: Int) : () -> Any? {
    override fun invoke() {
        // Code 0 targets this package's own exact-alarm page through a package: Uri; any other
        // code opens the battery optimisation list, which takes no Uri.
        val intent = if (code == 0) Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
        else Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        // ActivityNotFoundException is a RuntimeException, so a device without that screen ends up
        // here.
        try {
            // NEW_TASK lets the start work from a context that is not an activity, such as an
            // application context.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: RuntimeException) {
            // No settings screen to open: nothing happens.
        }
    }
}

/** The blur slider's value, rounded, becomes the level. */
class SelectorLambda(private val kind: Int, private val state: BlurState) : (Float) -> kotlin.Unit {
    override fun invoke(value: Float) {
        // Math.round on a Float rounds half up: 2.5 gives 3 and 2.49 gives 2.
        state.level = Math.round(value)
    }
}

/** Scrolls the image picker to the selected image, if one is selected. */
class SuspendStep(private val state: ScrollableListState, private val index: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateScrollToItem suspends until the scroll ends, so the effect's coroutine ends with
        // it.
        if (index != -1) state.animateScrollToItem(index)
    }
}

/**
 * The image picker's row content: a tile for each image, keyed by its path. Kind 4 (the lazy
 * layout's prefetch effect, library) is taken and does nothing.
 */
class CapturingLambda private constructor(
    private val items: List<*>?,
    private val getFile: ((Any?) -> Any?)?,
    private val selected: String?,
    private val onSelect: ((Any?) -> Any?)?,
    kind: Int,
) : (Any?) -> Any? {
    /**
     * For the prefetch kind every field stays null, so invoke returns null at once and these
     * arguments are not kept.
     */
    constructor(start: PrefetchHandle, factory: ItemContentFactory, state: SubcomposeState, scheduler: PrefetchRunner, kind: Int) :
        this(null, null, null, null, kind)

    /**
     * Always kind 0 with all four fields set, which the !! in invoke depends on.
     */
    constructor(items: List<*>, getFile: (Any?) -> Any?, selected: String?, onSelect: (Any?) -> Any?) :
        this(items, getFile, selected, onSelect, 0)

    override fun invoke(scope: Any?): Any? {
        // Null items marks the prefetch instance, which adds nothing. Otherwise one interval of
        // items.size tiles is added, keyed by image path so a tile keeps its identity when the
        // order changes.
        val items = items ?: return null
        (scope as LazyListIntervalContent).intervals.addInterval(items.size, LazyListInterval({ (items[it] as ImageRecord).path }, { null }, ComposableBlock(-1081079128,
            { _: Any?, index: Any?, composer: Composer, _: Int ->
                val image = items[index as Int] as ImageRecord
                // getFile turns the path into the tile's file; a tile is selected when its path
                // equals selected, so a null selected selects none.
                UiFunctions.imageTile(image, getFile!!(image.path) as java.io.File, image.path == selected, mp0.a, onSelect!!, composer, 0)
            }, true)))
        return kotlin.Unit
    }
}

/** The home screen's constant composables: the new-set button's icon and text, the list's heading and its empty hint. */
object ComposableSingletons {
    /**
     * Object fields, so every composition reuses these blocks instead of building new ones.
     */
    @JvmField val addIcon = ComposableBlock(-1290360458, WallpaperActions(17, 0.toByte()), false)
    @JvmField val newSetText = ComposableBlock(-1873226937, WallpaperActions(16, 0.toByte()), false)

    /** The list's heading above the sets. */
    @JvmField
    val listHeading = ComposableBlock(-1310224373, { _: Any?, composer: Composer, _: Int -> composer.showText("壁纸集") }, false)

    /** Shown when there is no set and nothing is being prepared. */
    @JvmField
    val emptyListHint = ComposableBlock(1580412722, { _: Any?, composer: Composer, _: Int -> composer.showText("还没有壁纸集") }, false)
}

/** The new-set button's text, shown while the button is expanded. */
class ComposableCase(private val kind: Int) : (Any?, Composer, Int) -> kotlin.Unit {
    /**
     * Draws the shared newSetText block rather than one of its own.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposableSingletons.newSetText.invoke(composer, 0)
}

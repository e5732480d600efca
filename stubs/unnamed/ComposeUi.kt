// Stand-ins for the Compose composables and effects the screens call: Text, Icon, buttons, Slider, Card,
// LazyColumn / LazyRow and their item scope, rememberLazyListState, LaunchedEffect, collectAsState and snackbar data.
// Each shows what a person sees and touches through the composer's plain views; sizes, colours,
// styles and modifiers are taken and ignored.
package unnamed

import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

/** Material3's Text: a line of text; every other argument is style. */
object TextKt {
    @JvmStatic
    fun Text(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: on, changed: Int, changed1: Int, defaults: Int) =
        (composer as Composer).showText(text)
}

/** Compose's Painter; one from a drawable resource (painterResource) keeps only its id. */
open class Painter(@JvmField val id: Int) {
    constructor() : this(0)
    open fun applyAlpha(alpha: Float) {}
    open fun applyColorFilter(colorFilter: ColorFilter?) {}
    open fun intrinsicSize(): Long = 0L
    open fun draw(scope: DrawScope) {}
}

object Painters {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer) = Painter(id)
}

/** Material3's Icon: shows its content description, if it has one. */
object IconKt {
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        if (contentDescription != null) composer.showText(contentDescription)
    }
}

object Buttons {
    /** Button, TextButton, IconButton, FAB, menu item: one clickable view with the texts of [content]. */
    @JvmStatic
    fun button(onClick: () -> Any?, composer: Composer, content: () -> kotlin.Unit) = composer.clickable({ onClick() }, content)

    /** Switch: a CompoundButton showing [checked]. */
    @JvmStatic
    fun switch(checked: Boolean, onCheckedChange: (Boolean) -> Any?, composer: Composer) =
        composer.show(android.widget.Switch(composer.context).apply {
            isChecked = checked
            setOnCheckedChangeListener { _: CompoundButton, now: Boolean -> onCheckedChange(now) }
        })
}

/** Card: its content in a column scope. */
object Cards {
    @JvmStatic
    fun card(composer: Composer, content: (ColumnScopeInstance, Composer, Int) -> Any?) {
        content(ColumnScopeInstance, composer, 0)
    }
}

/** The LazyListScope a LazyColumn's content fills: its [intervals], each of some items with keys and content. */
class LazyListIntervalContent {
    @JvmField val intervals = Intervals()

    /** MutableIntervalList. */
    class Intervals {
        internal val list = ArrayList<Pair<Int, LazyListInterval>>()
        fun addInterval(size: Int, interval: LazyListInterval) {
            list.add(size to interval)
        }
    }

    companion object {
        /** item(key, contentType, content): one item whose content is a Function3 (scope, composer, changed). */
        @JvmStatic
        fun item(scope: LazyListIntervalContent, key: Any?, content: ComposableBlock, mask: Int) =
            scope.intervals.addInterval(1, LazyListInterval({ key }, { null }, ComposableBlock(content.key, { _: Any?, _: Any?, composer: Composer, changed: Int ->
                content.invoke(null, composer, changed)
            }, true)))

        /** LazyColumn: every item, in order, each in a group under its key (or its place); gives how many there are. */
        @JvmStatic
        fun column(composer: Composer, content: (LazyListIntervalContent) -> Any?): Int {
            val scope = LazyListIntervalContent()
            content(scope)
            var place = 0
            // Every item is composed, in full, unlike a real LazyColumn or LazyRow, which compose
            // only the items in view.
            for ((size, interval) in scope.intervals.list) for (index in 0 until size) {
                composer.startGroup(interval.keys(index) ?: place)
                interval.content.invoke(null, index, composer, 0)
                composer.endGroup(false)
                place++
            }
            return place
        }
    }
}

/** rememberLazyListState (the state is Collectors.kt's ScrollableListState). */
object ListStates {
    @JvmStatic
    fun rememberState(composer: Composer): ScrollableListState = LaunchedEffect.remember(composer) { ScrollableListState() }
}

/** LazyRow: its items in order, as LazyColumn shows them. */
object LazyLists {
    /**
     * reverse is ignored, so items always come in list order, unlike LazyRow with reverseLayout
     * true, which lays them out from the end.
     */
    @JvmStatic
    fun row(modifier: Any?, state: ScrollableListState, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?, reverse: Boolean,
            overscroll: Any?, content: (LazyListIntervalContent) -> Any?, composer: Composer, changed: Int) = LazyListIntervalContent.column(composer, content)
}

/** A closed range of floats. */
class FloatSpan(@JvmField val start: Float, @JvmField val endInclusive: Float)

/** Slider: a SeekBar of [steps] + 1 intervals over [range]; moving it reports the value, letting go ends the change. */
object Sliders {
    @JvmStatic
    fun slider(value: Float, onValueChange: (Float) -> Any?, modifier: Any?, enabled: Boolean, range: FloatSpan, steps: Int,
               onValueChangeFinished: (() -> Any?)?, colors: Any?, interaction: Any?, composer: Composer, changed: Int) {
        val span = range.endInclusive - range.start
        // enabled is ignored: the SeekBar takes touches even when it is false, unlike Material3's
        // Slider, which takes no input while disabled.
        composer.show(android.widget.SeekBar(composer.context).apply {
            max = steps + 1
            progress = Math.round((value - range.start) / span * max)
            setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) onValueChange(range.start + span * progress / max)
                }

                override fun onStartTrackingTouch(bar: android.widget.SeekBar) {}
                override fun onStopTrackingTouch(bar: android.widget.SeekBar) {
                    onValueChangeFinished?.invoke()
                }
            })
        })
    }
}

/** LazyListInterval: item keys, content types and the Function4 (scope, index, composer, changed) content. */
class LazyListInterval(@JvmField val keys: (Int) -> Any?, @JvmField val types: (Int) -> Any?, @JvmField val content: ComposableBlock)

/** items(list, key): kind 5 gives the key of the item at an index. */
class fq(private val kind: Int, private val key: (Any?) -> Any?, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int) = key(list[index])
}

/** items(list): kind 1 gives no content type. */
class bz(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * LaunchedEffect: remembers the first commit's LaunchedJobController, which launches [block] on the
 * main thread when it enters the composition and cancels it when it leaves; new keys make a new one.
 */
object LaunchedEffect {
    @JvmStatic
    fun launch(key: Any?, composer: Composer, block: suspend CoroutineScope.() -> kotlin.Unit) {
        val changed = composer.changed(key)
        if (composer.rememberedValue() === ComposerSentinels.EMPTY || changed) composer.updateRememberedValue(LaunchedJobController(Dispatchers.Main, task(block)))
    }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun launch(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> kotlin.Unit, composer: Composer) {
        val changed = composer.changed(key1) or composer.changed(key2)
        if (composer.rememberedValue() === ComposerSentinels.EMPTY || changed) composer.updateRememberedValue(LaunchedJobController(Dispatchers.Main, task(block)))
    }

    /** A suspend block as the Function2 (scope, continuation) that Java takes it as. */
    @Suppress("UNCHECKED_CAST")
    private fun task(block: suspend CoroutineScope.() -> kotlin.Unit) = block as Function2<Any?, Any?, Any?>

    /** remember { value }. */
    @JvmStatic
    fun <T> remember(composer: Composer, create: () -> T): T {
        val value = composer.rememberedValue()
        if (value !== ComposerSentinels.EMPTY) @Suppress("UNCHECKED_CAST") return value as T
        return create().also(composer::updateRememberedValue)
    }

    /** collectAsState: a state that follows the flow while this place stays in the composition. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableState {
        val state = remember(composer) { ResultUtils.mutableStateOf(flow.value) }
        launch(flow, composer) { flow.collect { state.value = it } }
        return state
    }
}

/** LocalContext: the host's context. */
object LocalContext {
    @JvmStatic
    fun current(composer: Composer): android.content.Context = composer.context
}

/** SnackbarDuration. */
enum class SnackbarDuration { Short, Long, Indefinite }

/** SnackbarVisuals: the message, its action's label and how long it shows. */
class SnackbarVisuals(@JvmField val message: String, @JvmField val actionLabel: String?, @JvmField val duration: SnackbarDuration)

/** SnackbarData: the shown request; its action or its time running out answers the caller. */
class SnackbarData(@JvmField val visuals: SnackbarVisuals, private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>) {
    fun performAction() {
        // The caller is resumed with a string, not Material3's SnackbarResult enum values; a call
        // after the continuation has finished does nothing, as in Material3.
        if (continuation.isActive) continuation.resumeWith(Result.success("ActionPerformed"))
    }

    fun dismiss() {
        if (continuation.isActive) continuation.resumeWith(Result.success("Dismissed"))
    }

    companion object {
        /** SnackbarHost: the shown message and its action; a short one goes after 4 seconds. */
        @JvmStatic
        fun host(gate: ShareGate, composer: Composer) {
            val shown = gate.state.value as SnackbarData?
            LaunchedEffect.launch(shown, composer) {
                // A Long snackbar goes after the same 4 seconds as a Short one here, while
                // Material3 keeps a Long one for 10 seconds.
                if (shown != null && shown.visuals.duration != SnackbarDuration.Indefinite) {
                    kotlinx.coroutines.delay(4000)
                    shown.dismiss()
                }
            }
            if (shown == null) return
            composer.showText(shown.visuals.message)
            val label = shown.visuals.actionLabel ?: return
            Buttons.button({ shown.performAction() }, composer) { composer.showText(label) }
        }
    }
}

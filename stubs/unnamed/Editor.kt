// Stand-ins for the Compose pieces the set editor screen calls: Material3's TextField (an EditText),
// TimePicker and its state (an Android TimePicker feeding the first commit's ClockState), and
// AndroidX activity's BackHandler (a back callback on BaseActivity while it stays in the composition), and the
// pager page that WrappedComposable mode 1 restarts (inert).
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object TextFields {
    /** TextField: the label's texts, then an edit field whose every change reports the new text. */
    @JvmStatic
    fun field(value: String, onValueChange: (Any?) -> Any?, label: (Composer, Int) -> Any?, composer: Composer) {
        label(composer, 0)
        composer.show(EditText(composer.context).apply {
            setText(value)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    onValueChange(s.toString())
                }
            })
        })
    }
}

/** Material3's TimePickerState: the hour and minute chosen. */
class TimePickerState(private var hour: Int, private var minute: Int) : ClockState {
    override fun hour() = hour
    override fun minute() = minute

    companion object {
        /** TimePicker: an Android time picker (24 hours) that sets [state]. */
        @JvmStatic
        fun picker(state: TimePickerState, composer: Composer) =
            composer.show(android.widget.TimePicker(composer.context).apply {
                // Always shows the 24-hour view; Material3's TimePicker follows the state's
                // is24hour setting instead.
                setIs24HourView(true)
                hour = state.hour
                minute = state.minute
                setOnTimeChangedListener { _, h, m ->
                    state.hour = h
                    state.minute = m
                }
            })
    }
}

/** BackHandler: while in the composition, the activity's back goes to [onBack]. */
class BackHandler(private val activity: BaseActivity, @JvmField var onBack: () -> Any?) : ManagedElement {
    override fun onEnter() {
        activity.backHandlers.add(this)
    }

    override fun onLeave() {
        activity.backHandlers.remove(this)
    }

    override fun onAbandoned() {}

    companion object {
        /**
         * There is no enabled flag, so the callback stays registered for as long as it is
         * composed. AndroidX's BackHandler can be switched off by setting enabled to false.
         */
        @JvmStatic
        fun register(activity: BaseActivity, onBack: () -> Any?, composer: Composer) {
            LaunchedEffect.remember(composer) { BackHandler(activity, onBack) }.onBack = onBack
        }
    }
}

/** Compose foundation's pager, whose page restart lambda WrappedComposable mode 1 is: inert. */
class PageStyle
class PageState
interface Composable

object PagerScreens {
    @JvmStatic
    fun pagerPage(flag: Boolean, style: PageStyle, item: () -> Any?, state: PageState, page: Composable, composer: Composer, changed: Int) {}
}

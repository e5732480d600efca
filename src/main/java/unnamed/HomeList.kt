/*
 * Item content for the home list. The header reads the latest ScheduleInfo from the ui state each
 * time it runs, each set row looks its set up by index, and the key selector gives each row its
 * set's id.
 */
package unnamed

import java.time.format.DateTimeFormatter

/** The home list's header: the active set, its image now and the next switch. */
class HomeHeaderItem(private val thumbFile: MultiActionHandler, private val vm: HomeViewModel, private val ui: State, private val kind: Int) :
    (Any?, Composer, Int) -> kotlin.Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val info = ui.value as ScheduleInfo
        val active = info.active
        // Without an active set the header shows only this notice, and leaves out the current
        // image and the next switch.
        if (active == null) {
            composer.showText("未启用壁纸集")
            return
        }
        composer.showText("正在使用：" + active.name)
        info.current?.let { composer.showText("当前：" + it.fileName) }
        // HH:mm gives a 24-hour clock, e.g. 07:05 or 19:30.
        info.nextAlarm?.let { composer.showText("下次切换：" + it.format(DateTimeFormatter.ofPattern("HH:mm"))) }
    }
}

/** The progress line. */
class ProgressLineItem(private val text: String, private val kind: Int) : (Any?, Composer, Int) -> kotlin.Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.showText(text)
}

/** A set's row: its name and image count; a tap opens the set. */
class SetRowItem(private val sets: List<*>, private val thumbFile: MultiActionHandler, private val onOpenSet: (Any?) -> Any?,
          private val vm: HomeViewModel, private val ui: State) : (Any?, Any?, Composer, Int) -> kotlin.Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        // The index arrives untyped and must be within sets; a tap passes the set's id, not the
        // set, to onOpenSet.
        val set = sets[index as Int] as WallpaperEntry
        Buttons.button({ onOpenSet(set.id) }, composer) {
            composer.showText(set.name)
            composer.showText(set.wallpapers.size.toString() + " 张")
        }
    }
}

/** A set's key in the list. */
class SetKeySelector(private val kind: Int) : (Any?) -> Any? {
    /**
     * Keys are set ids, so they must be unique within the list.
     */
    override fun invoke(set: Any?) = (set as WallpaperEntry).id
}

/*
 * Checks whether an image can take a time slot and, if the slot is taken, emits a message naming
 * that time; it also animates a wheel picker toward a target step.
 */
package unnamed

// Tells the user when the chosen time slot already holds an image
class TimeSlotChecker(
    private val model: SetViewModel,
    private val minutes: Int,
    private val path: String,
) {
    suspend operator fun invoke() {
        if (model.library.setNumberIfFree(model.selectedId, path, minutes)) {
            return
        }

        // The hour wraps past midnight: 1500 minutes gives 1500 / 60 = 25, and 25 % 24 = 1, with 0
        // minutes left, so the text is "01:00".
        val date = String.format("%02d:%02d", minutes / 60 % 24, minutes % 60)
        val hasImageAlready = "$date 已经有一张图了，换个时间吧"
        model.messages.emit(hasImageAlready)
    }
}

class TimeSlotScroller(
    private val picker: WheelState,
    private val target: Int,
) {
    suspend operator fun invoke(scope: StepScope) {
        animateSteps(
            { step: Int -> scope.moveTo(picker, step) },
            target,
            100,
            picker.config.value.easing,
        )
    }
}

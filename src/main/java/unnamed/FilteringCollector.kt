/*
 * Implements one FlowCollector whose emit behaviour is chosen by kind, with target, source and
 * predicate cast differently in each branch. Kind 0 writes a Boolean computed from a snapshot into
 * a holder, kind 1 tracks live interactions and launches an indicator update, kind 2 drops values
 * until the predicate first returns false, and any other kind runs an EmitBlock through a context
 * switch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FilteringCollector(
    val target: Any?,
    val source: Any?,
    private val predicate: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds kind 3, so emit takes the else branch and hands each value to the EmitBlock with this
     * context and its thread context elements.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        CoroutineInternals.threadContextElements(context),
        EmitBlock(collector, null, 4),
        3
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                val snapshot = source as ValueSnapshot
                (target as MutableValueHolder).setValue(
                    if (enabled) {
                        ((predicate as State).value as (Any?, Any?) -> Any?)(
                            snapshot.current(),
                            snapshot.state.getValue()
                        ) as Boolean
                    } else {
                        // A false emission clears the holder without calling the stored function.
                        false
                    }
                )
            }
            1 -> {
                val interaction = value as UserInteraction
                val list = target as ArrayList<UserInteraction>
                when (interaction) {
                    is HoverEnterInteraction -> list.add(interaction)
                    is HoverExitInteraction -> list.remove(interaction.enter)
                    is FocusInteraction -> list.add(interaction)
                    is UnfocusInteraction -> list.remove(interaction.focus)
                    is PressInteraction -> list.add(interaction)
                    is ReleaseInteraction -> list.remove(interaction.press)
                    is CancelInteraction -> list.remove(interaction.press)
                }
                // Each end or cancel event removes its matching start event, so the list keeps
                // only interactions still in progress; the last entry is the newest, or null when
                // none remain.
                val last = list.lastOrNull()
                (source as CoroutineScope).launch(
                    block = InteractionUpdateTask(predicate as InteractionIndicator, last, null, 15)
                )
            }
            2 -> {
                val state = target as CollectionState
                if (state.passed) {
                    (source as FlowCollector<Any?>).emit(value)
                } else if (!(predicate as suspend (Any?) -> Boolean)(value)) {
                    // Once the predicate rejects a value, passed stays true and every later value
                    // is forwarded without testing.
                    state.passed = true
                    (source as FlowCollector<Any?>).emit(value)
                }
            }
            else -> FlowInternals.withContextUndispatched(
                target as CoroutineContext,
                value,
                source,
                predicate as EmitBlock
            )
        }
    }
}

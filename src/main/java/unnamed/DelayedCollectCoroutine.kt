package unnamed

// Runs [target] once with [model] and the position taken from [timing].
class DelayedCollectCoroutine(
    val target: suspend (PressScope, xt0) -> Any?,
    val model: PressScope,
    val timing: b11,
    val kind: Int,
) {
    suspend operator fun invoke(scope: wq) {
        // Only timing.c is read, and target's result is discarded.
        target(model, xt0(timing.c))
    }
}

package unnamed

// Runs [flow] once with an `r21` built from [config] and the scope's context.
class FlowCollectCoroutine(
    val flow: suspend (r21) -> Any?,
    val config: MutableState,
    val kind: Int,
) {
    suspend operator fun invoke(scope: wq) {
        // The value returned by flow is discarded.
        flow(r21(config, scope.f()))
    }
}

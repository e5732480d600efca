package unnamed

// Runs [flow] once with a `ProduceStateScopeImpl` built from [config] and the scope's context.
class FlowCollectCoroutine(
    val flow: suspend (ProduceStateScopeImpl) -> Any?,
    val config: MutableState,
    val kind: Int,
) {
    suspend operator fun invoke(scope: wq) {
        // The value returned by flow is discarded.
        flow(ProduceStateScopeImpl(config, scope.f()))
    }
}

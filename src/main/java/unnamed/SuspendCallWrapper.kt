package unnamed

// A wrapper forwarding a suspend call
internal class SuspendCallWrapper(private val model: Model, private val variant: Int) {

    /**
     * Each invocation runs one refresh of the model, whatever the variant.
     */
    suspend operator fun invoke() {
        model.refresh()
    }
}

// Stand-ins for the Compose library code under the names k6's files give them (placeholder until
// k6's version lands: only what MergeStrategy and SwitchingFunction2 need).
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package unnamed

/** The Compose runtime's MutableVector: [d] its content, [f] its size; [b] add, [g] clear, [j] remove. */
open class sr0(@JvmField var d: Array<Any?>) {
    @JvmField var f = 0
    fun b(item: Any?) {
        if (f == d.size) d = d.copyOf(maxOf(1, f * 2))
        d[f++] = item
    }
}

/** kotlinx.coroutines' CancellableContinuation: [h] resumeWith. */
interface oh {
    fun h(result: Any?)
}

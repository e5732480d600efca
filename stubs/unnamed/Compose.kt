// Stand-in for the Compose UI host: the composer runs every composable body it is handed, and the
// host view composes its content once when it is attached. Layout and drawing are inert.
package unnamed

import android.content.Context
import android.widget.FrameLayout

class Composer

/** ComposableLambdaImpl: a composable body under its group key. */
class ComposableBlock(@JvmField val key: Int, @JvmField val content: (Composer, Int) -> kotlin.Unit, @JvmField val tracked: Boolean) :
    (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

class ComposeHostView(context: Context) : FrameLayout(context) {
    var content: ((Composer, Int) -> kotlin.Unit)? = null
        private set
    // There is one composition and no parent to join; the call is taken and has no effect.
    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: (Composer, Int) -> kotlin.Unit) {
        this.content = content
        if (isAttachedToWindow) content(Composer(), 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        content?.invoke(Composer(), 0)
    }
}

/*
 * Composable content block: when the composer must run it, it wraps amount and content into
 * AnimatedSlotContent, turns that into a composable lambda, and hands it with delay and spec to
 * ResultUtils.animate. Otherwise it skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedSlotLayer implements Function2 {

    public final long delay;
    public final AnimationSpec spec;
    public final float amount;
    public final Composable content;

    public AnimatedSlotLayer(long delayLayerTransition, AnimationSpec spec, float amount, Composable content) {
        this.delay = delayLayerTransition;
        this.spec = spec;
        this.amount = amount;
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();

        AnimatedSlotContent animatedSlotContent;
        // changed supplies its lowest bit and a flag that is false only when its two lowest bits
        // are exactly 2. For example, changed 6 gives bit 0 and false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            animatedSlotContent = new AnimatedSlotContent(AnimatedSlotLayer.this.amount, AnimatedSlotLayer.this.content);
            Composable lambda = Node.composableLambda(-1767363041, animatedSlotContent, composer);
            ResultUtils.animate(AnimatedSlotLayer.this.delay, AnimatedSlotLayer.this.spec, lambda, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

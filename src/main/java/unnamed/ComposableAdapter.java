/*
 * Packs the arguments of one of three renderer calls into a two-argument function so the call can
 * run later with a composer. Each constructor fixes kind and spreads its arguments over the six
 * generic slots. invoke then casts those slots back to the types that kind's renderer expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes one of three renderers, chosen by {@code kind}.
 */
public final class ComposableAdapter implements Function2 {
    public final int kind;
    public final int flags;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Kind 1 does not store the changed argument, and invoke passes updateChangedFlags(1) rather
     * than anything derived from flags.
     */
    public ComposableAdapter(int flags, ContentFunction content, ContentFunction secondContent, ContentFunction thirdContent, Function2 firstBlock, ContentSlots contentSlots, Function2 secondBlock, int changed) {
        this.kind = 1;
        this.flags = flags;
        this.arg1 = content;
        this.arg2 = secondContent;
        this.arg3 = thirdContent;
        this.arg4 = firstBlock;
        this.arg5 = contentSlots;
        this.arg6 = secondBlock;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 and 1 falls through to the text renderer after the switch.
        switch (this.kind) {
            // Kind 0 keeps its Boolean in arg6, so the call reorders the slots. The 1 is ORed
            // after updateChangedFlags here, while kind 2 ORs it into flags before.
            case 0: {
                ((ContentFunction) this.arg1).invoke(this.arg2, (Boolean) this.arg6, this.arg3, this.arg4, this.arg5, (Composer) composer, LayoutRenderers.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            }
            case 1: {
                ClipboardItemMapper.render(this.flags, (ContentFunction) this.arg1, (ContentFunction) this.arg2, (ContentFunction) this.arg3, (Function2) this.arg4, (ContentSlots) this.arg5, (Function2) this.arg6, (Composer) composer, LayoutRenderers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
        TextRenderers.render((Modifier) this.arg1, (LayoutPolicy) this.arg2, (ScopeProvider) this.arg3, (TextStyle) this.arg4, (SlotValue) this.arg5, (SlotValue) this.arg6, (Composer) composer, LayoutRenderers.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slot order differs from parameter order: flag goes to arg6, and second, third and fourth go
     * to arg3 through arg5.
     */
    public ComposableAdapter(ContentFunction content, Object first, Boolean flag, Object second, Object third, Object fourth, int flags) {
        this.kind = 0;
        this.arg1 = content;
        this.arg2 = first;
        this.arg6 = flag;
        this.arg3 = second;
        this.arg4 = third;
        this.arg5 = fourth;
        this.flags = flags;
    }

    public ComposableAdapter(Modifier modifier, LayoutPolicy layoutPolicy, ScopeProvider scopeProvider, TextStyle textStyle, SlotValue slotValue, SlotValue secondSlotValue, int flags) {
        this.kind = 2;
        this.arg1 = modifier;
        this.arg2 = layoutPolicy;
        this.arg3 = scopeProvider;
        this.arg4 = textStyle;
        this.arg5 = slotValue;
        this.arg6 = secondSlotValue;
        this.flags = flags;
    }
}

/*
 * Adapts a function reference into one-argument actions chosen by `kind`. Kinds 0 to 2 unbox the
 * argument and launch a coroutine on the receiver view model's scope with an empty context and
 * default start, then return at once without waiting. Any other kind appends the argument to the
 * receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedActionHandler extends FunctionReferenceBase implements Function1 {
    public final int kind;

    /**
     * The last argument selects `kind`, and the rest are passed to the base reference.
     */
    public ScopedActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // A null string throws `NullPointerException` here, before any coroutine is
                // launched.
                str.getClass();
                SetViewModel viewModel = (SetViewModel) this.receiver;
                viewModel.getClass();
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperSwitchCoroutine(2, null, viewModel, str));
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SetViewModel viewModel2 = (SetViewModel) this.receiver;
                viewModel2.getClass();
                BuildersKt.launch(viewModel2.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClipboardPasteContinuation(viewModel2, booleanValue, null, 0));
                return Unit.INSTANCE;
            case 2:
                // Any `Number` is accepted; for example, a Double of 2.9 becomes 2 through
                // `intValue`.
                int intValue = ((Number) obj).intValue();
                SetViewModel viewModel3 = (SetViewModel) this.receiver;
                viewModel3.getClass();
                BuildersKt.launch(viewModel3.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntUpdateCoroutine(viewModel3, intValue, null, 0));
                return Unit.INSTANCE;
            // In this branch the receiver is a MutableVector, and each entry is appended to it.
            default:
                ProvidedEntry entry = (ProvidedEntry) obj;
                ((MutableVector) this.receiver).b(entry);
                return Unit.INSTANCE;
        }
    }
}

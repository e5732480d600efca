/*
 * Recomputes a WallpaperViewModel's state from $input as a one-argument suspend block. i() builds
 * a fresh copy bound to the given continuation, runs its body at once and returns Unit, whatever
 * the body returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WallpaperViewModelCoroutine extends SuspendLambda implements c60 {
   public final Object $input;
   public final WallpaperViewModel $receiver;

   public WallpaperViewModelCoroutine(WallpaperViewModel viewModel, Object obj, Continuation completion) {
      super(1, completion);
      this.$receiver = viewModel;
      this.$input = obj;
   }

   @Override
   public final Object i(Object completion) {
      Continuation continuation = (Continuation)completion;
      WallpaperViewModelCoroutine coroutine = new WallpaperViewModelCoroutine(this.$receiver, this.$input, continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      WallpaperViewModel viewModel = this.$receiver;
      // prepare runs before computeState, so the state is computed only after the view model has
      // been prepared.
      WallpaperViewModel.prepare(viewModel);
      Object value = WallpaperViewModel.computeState(viewModel, this.$input);
      // The same computed value goes to both the selection state and the view model's own state,
      // so the two always hold the same value.
      viewModel.selection.state.setValue(value);
      viewModel.state.setValue(value);
      return Unit.INSTANCE;
   }
}

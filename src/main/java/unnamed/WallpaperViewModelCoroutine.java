package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs one view-model update: prepare, compute the state from the input, then publish it.
 */
public final class WallpaperViewModelCoroutine extends gj1 implements c60 {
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
      // A fresh copy runs at once, and the result is always unit.
      WallpaperViewModelCoroutine coroutine = new WallpaperViewModelCoroutine(this.$receiver, this.$input, continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.q(unit);
      return unit;
   }

   @Override
   public final Object q(Object result) {
      au.U(result);
      WallpaperViewModel viewModel = this.$receiver;
      WallpaperViewModel.prepare(viewModel);
      Object value = WallpaperViewModel.computeState(viewModel, this.$input);
      // The same computed value goes to both holders, selection first.
      viewModel.selection.state.setValue(value);
      viewModel.state.setValue(value);
      return Unit.INSTANCE;
   }
}

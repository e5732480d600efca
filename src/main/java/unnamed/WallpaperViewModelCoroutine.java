package unnamed;

/**
 * Runs one view-model update: prepare, compute the state from the input, then publish it.
 */
public final class WallpaperViewModelCoroutine extends gj1 implements c60 {
   public final Object $input;
   public final WallpaperViewModel $receiver;

   public WallpaperViewModelCoroutine(WallpaperViewModel viewModel, Object obj, op completion) {
      this.$receiver = viewModel;
      this.$input = obj;
      super(1, completion);
   }

   @Override
   public final Object i(Object completion) {
      op continuation = (op)completion;
      // A fresh copy runs at once, and the result is always unit.
      WallpaperViewModelCoroutine coroutine = new WallpaperViewModelCoroutine(this.$receiver, this.$input, continuation);
      cs1 unit = cs1.a;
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
      return cs1.a;
   }
}

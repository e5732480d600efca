/*
 * Holds one animation's state: a type converter, the current value in a holder made by au.M, a
 * spec passed through y1.s, play-time counters, and a finished flag that starts TRUE. finish()
 * sets that flag to FALSE and then calls onFinished.a().
 */
package unnamed;

public final class AnimationState {
   public final ValueConverter type;
   public final MutableState currentValue$delegate;
   public NumericVector animationSpec;
   public final Object targetValue;
   public final long duration;
   public final r50 onFinished;
   public long playTimeNanos;
   public long lastFrameTime;
   public final MutableState finished$delegate;

   public AnimationState(Object initialValue, ValueConverter typeConverter, NumericVector animationSpec, long playTimeNanos, Object initialVelocityVector, long lastFrameTime, r50 onFinished) {
      this.type = typeConverter;
      // Storage goes by position: the fifth argument becomes targetValue and the sixth becomes
      // duration.
      this.targetValue = initialVelocityVector;
      this.duration = lastFrameTime;
      this.onFinished = onFinished;
      this.currentValue$delegate = au.M(initialValue);
      this.animationSpec = y1.s(animationSpec);
      this.playTimeNanos = playTimeNanos;
      // Starts at Long.MIN_VALUE whatever is passed in.
      this.lastFrameTime = Long.MIN_VALUE;
      this.finished$delegate = au.M(Boolean.TRUE);
   }

   public final void finish() {
      this.finished$delegate.setValue(Boolean.FALSE);
      this.onFinished.a();
   }
}

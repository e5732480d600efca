/*
 * Produces one of three values from a(), chosen by $idx: the WallpaperData from a registration
 * under the scope's data key, the PositionerResult from a registration under its positioner key,
 * or a position sampled straight from the scope's timeline. Both registrations pass scope.registry
 * a DispatchTask over a ResultHolder and read holder.value right afterwards, so the registry must
 * fill the holder before register returns; otherwise an uninitialized-property exception is
 * thrown. The positioner registration wraps a new index-2 pipeline, so its result comes from
 * sampledPosition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperPipeline implements r50 {
   public final ImageRepository $repository;
   public final WallpaperScope $scope;
   public final int $idx;

   public WallpaperPipeline(WallpaperScope scope, ImageRepository repository, int index) {
      this.$idx = index;
      this.$scope = scope;
      this.$repository = repository;
   }

   @Override
   public final Object a() {
      switch(this.$idx) {
      case 0:
         return this.dataBuilder();
      case 1:
         return this.positioner();
      default:
         return this.sampledPosition();
      }
   }

   private final WallpaperData dataBuilder() {
      WallpaperScope scope = this.$scope;
      StateKey key = scope.dataKey;
      ImageRepository repository = this.$repository;
      DataBuilderFactory factory = new DataBuilderFactory(1, repository);
      ResultHolder holder = new ResultHolder(0);
      scope.registry.register("dataBuilder", key, new DispatchTask(1, holder, factory));
      Object result = holder.value;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("result");
         throw null;
      }

      return (WallpaperData)result;
   }

   private final PositionerResult positioner() {
      WallpaperScope scope = this.$scope;
      StateKey key = scope.positionerKey;
      ImageRepository repository = this.$repository;
      WallpaperPipeline sampler = new WallpaperPipeline(scope, repository, 2);
      ResultHolder holder = new ResultHolder(0);
      scope.registry.register("positioner", key, new DispatchTask(1, holder, sampler));
      Object result = holder.value;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("result");
         throw null;
      }

      return (PositionerResult)result;
   }

   private final PositionerResult sampledPosition() {
      WallpaperScope scope = this.$scope;
      Object value = scope.timelineSource.a();
      // A timeline that is not ready is treated as absent and gives PositionerResult.EMPTY.
      if (!((Timeline)value).isReady()) {
         value = null;
      }

      Timeline timeline = (Timeline)value;
      if (timeline == null) {
         return PositionerResult.EMPTY;
      } else {
         ImageRepository repository = this.$repository;
         TimelinePositioner positioner = repository.positioner(timeline);
         // The repository builds a positioner for this timeline, and it is applied to the sample
         // at time 0.
         return positioner.position(timeline.sample(0L));
      }
   }
}

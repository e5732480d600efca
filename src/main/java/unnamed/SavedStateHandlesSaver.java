/*
 * Saves and restores the bundles of saved-state handles. restore runs once until the next save. It
 * takes this provider's bundle from the registry, merges it over any bundle restored earlier, and
 * then forces the handles provider to initialize. saveState starts from that restored bundle and
 * adds each handle's non-empty state under its key. It then clears the flag so a later restore
 * reads the registry again.
 */
package unnamed;

import android.os.Bundle;

import com.garvotor.app.MainActivity;

import java.util.Arrays;
import java.util.Map;

public final class SavedStateHandlesSaver implements SavedStateProvider
{

    public final StateRegistry registry;
    public final LazyValue providersLazy;
    public boolean isRestored;
    public Bundle restoredState;

    public SavedStateHandlesSaver(StateRegistry registry, MainActivity activity) {


        // getClass throws early if the registry is null.
        registry.getClass();
        this.registry = registry;
        ActivityLazyFactory factory = new ActivityLazyFactory(activity, 6);
        LazyValue lazy = new LazyValue(factory);
        this.providersLazy = lazy;

    }

    @Override
    public final Bundle saveState() {
        Bundle state = BundleUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            // Starting from the restored bundle keeps entries that no live handle writes under the
            // same key.
            state.putAll(restoredState);
        }
        for (Object item : ((HandlesProvider) this.providersLazy.getValue()).handles.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            Bundle handleState = ((SavedStateProvider) ((SavedHandleEntry) entry.getValue()).handle.saver).saveState();
            // Empty handle bundles are skipped, which leaves any restored entry under that key in
            // place.
            if (!handleState.isEmpty()) {
                key.getClass();
                state.putBundle(key, handleState);
            }
        }
        // Clearing the flag lets the next restore consume the registry again.
        this.isRestored = false;
        return state;
    }

    public final void restore() {
        if (!this.isRestored) {
            // Yields the bundle saved under this provider's key, or null if there is none.
            Bundle myState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle defaultState = BundleUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
            Bundle restoredState = this.restoredState;
            if (restoredState != null) {
                defaultState.putAll(restoredState);
            }
            if (myState != null) {
                // Registry values are merged last, so they win over older restored values with the
                // same key.
                defaultState.putAll(myState);
            }
            this.restoredState = defaultState;
            this.isRestored = true;
            // forces the lazy provider to initialize
            HandlesProvider handlesProvider = (HandlesProvider) this.providersLazy.getValue();
        }
    }
}

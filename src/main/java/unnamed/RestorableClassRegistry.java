/*
 * Registers itself as a saved-state provider under the Restarter key when constructed, and on save
 * writes the collected class names, in insertion order and without duplicates, as a string list
 * under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestorableClassRegistry implements SavedStateProvider {

    public final LinkedHashSet classNames = new LinkedHashSet();

    public RestorableClassRegistry(StateRegistry owner) {
        owner.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        kotlin.Pair[] pairs = new kotlin.Pair[0];
        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(pairs, 0));
        List list = kotlin.collections.CollectionsKt.toList(this.classNames);
        // Reuses the list when toList already produced an ArrayList and copies it otherwise,
        // because putStringArrayList takes an ArrayList.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}

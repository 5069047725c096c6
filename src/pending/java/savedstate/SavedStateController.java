/*
 * Ties a SavedStateRegistry to its owner's lifecycle. performRestore must run once, while the
 * owner is still INITIALIZED; it loads the registry's earlier bundle and marks it restored.
 * performSave later writes every registered provider's state into one bundle under a single key.
 * Both methods read the registry's fields directly.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry$1;

import java.util.Iterator;
import java.util.Map;

/**
 * Controller for a {@link SavedStateRegistry}.
 */
public final class SavedStateController {

    public final SavedStateOwner mOwner;
    public final SavedStateRegistry mRegistry;

    public SavedStateController(SavedStateOwner owner) {
        this.mOwner = owner;
        this.mRegistry = new SavedStateRegistry();
    }

    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = mOwner.getLifecycle();
        // The cast requires the owner's lifecycle to be a LifecycleRegistry.
        if (((LifecycleRegistry) lifecycle).getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(mOwner));
        SavedStateRegistry registry = mRegistry;
        if (registry.mRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle, as on a first start, leaves the restored state null but still marks the
        // registry restored.
        if (savedState != null) {
            registry.mRestoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new SavedStateRegistry$1(registry));
        // Marks the registry as restored
        registry.mRestored = true;
    }

    public void performSave(Bundle outBundle) {
        SavedStateRegistry registry = mRegistry;
        Bundle components = new Bundle();
        Bundle restoredState = registry.mRestoredState;
        // Restored entries go in first, so a provider registered under the same key overwrites
        // them, while keys that no provider claims are carried forward unchanged.
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        Iterator iterator = registry.mComponents.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}

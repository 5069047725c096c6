/*
 * Wraps a SharedPreferences instance for string reads that tolerate wrongly typed entries and for
 * removing opt-in entries, and keeps a listener that the shown methods never call.
 */
package app.config2;

import android.content.SharedPreferences;

import app.text.UiUtils;

public class SettingsStore {
    public final SharedPreferences preferences;

    public final SettingsListener listener;

    public SettingsStore(SharedPreferences preferences, SettingsListener listener) {
        this.preferences = preferences;
        this.listener = listener;
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        try {
            return preferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            // stored value has another type: drop it and fall back to the default
            UiUtils.removePreference(preferences, key);
            return defaultValue;
        }
    }

    public void clearOptInSettings() {
        // All three keys are removed in one editor and applied together. apply() updates the
        // in-memory preferences at once and writes to disk in the background, so no result or
        // error is returned.
        preferences.edit()
                .remove("DTXOptInCrashes")
                .remove("DTXDataCollectionLevel")
                .remove("DTXCrashReplayOptedIn")
                .apply();
    }
}

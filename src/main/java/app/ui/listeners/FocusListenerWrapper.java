/*
 * Focus-change listener that forwards each event to a FocusAction together with the position fixed
 * at construction, so one action can tell several views apart.
 */
package app.ui.listeners;

import android.view.View;

public final class FocusListenerWrapper implements View.OnFocusChangeListener {
    public final FocusAction action;
    private final int position;

    public FocusListenerWrapper(FocusAction action, int position) {
        this.action = action;
        this.position = position;
    }

    @Override
    public void onFocusChange(View viewArg, boolean hasFocus) {
        this.action.onFocusChanged(this.position, viewArg, hasFocus);
    }

    public interface FocusAction {
        void onFocusChanged(int position, View viewArg, boolean hasFocus);
    }
}

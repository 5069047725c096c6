/*
 * Click listener that ties a fixed position to a ClickAction, so one action can serve several
 * views while each wrapper passes its own index.
 */
package app.ui.listeners;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final ClickAction action;
    public final int position;

    public ClickListenerWrapper(ClickAction action, int position) {
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View viewArg) {
        // Reports the click to CallbackCore before and after the delegated action
        CallbackCore.ListenerActionType type = CallbackCore.ListenerActionType.Clicked;
        CallbackCore.c(type, viewArg);
        // The catch calls CallbackCore.e with the same type and then rethrows th unchanged, so e
        // runs once whether or not onItemClick throws, and the caller still sees the original
        // failure.
        try {
            this.action.onItemClick(this.position, viewArg);
            CallbackCore.e(type);
        } catch (Throwable th) {
            CallbackCore.e(type);
            throw th;
        }
    }

    public interface ClickAction {
        void onItemClick(int position, View viewArg);
    }
}

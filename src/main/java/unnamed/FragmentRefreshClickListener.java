package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.inspection.damage.DamageBottomSheetFragment;

/**
 * Click listener on a DamageBottomSheetFragment. id 1 submits the selection and then calls J,
 * while id 0 only calls J.
 */
public final class FragmentRefreshClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs (0 or 1).
    public final int id;
    public final Object instance;

    public FragmentRefreshClickListener(int id, Object instance) {
        this.id = id;
        this.instance = instance;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            // Any id other than 0 or 1 throws a NullPointerException, because throwing null raises
            // one.
            default: {
                throw null;
            }
            case 1: {
                CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
                try {
                    // trackDamageJourney runs first. If it throws, dismiss is skipped, and the exception
                    // still passes through the e call below.
                    DamageBottomSheetFragment.Companion.trackDamageJourney((DamageBottomSheetFragment)this.instance, ((DamageBottomSheetFragment)this.instance).getPlate(), ((DamageBottomSheetFragment)this.instance).getZoneViewObject().getZone().getCode());
                    ((DamageBottomSheetFragment)this.instance).dismiss();
                }
                catch (Throwable throwable) {
                    CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
                    throw throwable;
                }
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
                return;
            }
            case 0: 
        }
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
        try {
            ((DamageBottomSheetFragment)this.instance).dismiss();
        }
        catch (Throwable throwable) {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            throw throwable;
        }
        CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
    }
}

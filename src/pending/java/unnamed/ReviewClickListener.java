/*
 * Routes clicks on the inspection review screen to a ReviewFragment, with the branch chosen by
 * actionIndex. Index 0 is the send action: it always records a send with the fragment's plate, and
 * only when the review view model's canSend() is true does it set the sending flag and call
 * sendInspection. Indexes 1 to 4 only record an edit action for one section, labelled with the
 * damages, affected zones, changes or modified parts title string. Every branch runs between
 * CallbackCore.c and CallbackCore.e, with e in a finally block.
 */
package unnamed;

import android.view.View;

import app.inspection.review.ReviewFragment;
import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Must be the ReviewFragment; each branch casts it again instead of keeping a typed reference.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType type = CallbackCore.ListenerActionType.Clicked;
        switch (this.actionIndex) {
            case 0:
                CallbackCore.c(type, view);
                try {
                    ReviewFragment trackedFragment = (ReviewFragment) this.target;
                    // Tracking comes before the canSend check, so a blocked send is still recorded
                    // as a send action.
                    ReviewFragment.trackSendAction(trackedFragment, trackedFragment.plate);
                    ReviewFragment checkedFragment = (ReviewFragment) this.target;
                    if (checkedFragment.getReviewViewModel().canSend()) {
                        ReviewFragment flaggedFragment = (ReviewFragment) this.target;
                        // The sending flag is set to TRUE before sendInspection is called.
                        flaggedFragment.getReviewViewModel().sending.postValue(Boolean.TRUE);
                        ReviewFragment sendingFragment = (ReviewFragment) this.target;
                        ReviewFragment.sendInspection(sendingFragment);
                        return;
                    }
                    // When canSend is false nothing is sent and sending is left unchanged.
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            case 1:
                CallbackCore.c(type, view);
                try {
                    ReviewFragment damagesFragment = (ReviewFragment) this.target;
                    String damagesPlate = damagesFragment.plate;
                    // getString resolves against the fragment's current resources, so the tracked
                    // title is the localized text, not a fixed key.
                    String damagesTitle = damagesFragment.getString(R.string.review_damages_title);
                    // Throws if the lookup yields null, so trackEditAction is never handed a null
                    // title.
                    Intrinsics.checkNotNullExpressionValue(damagesTitle, "getString(R.string.review_damages_title)");
                    ReviewFragment.trackEditAction(damagesFragment, damagesPlate, damagesTitle);
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            case 2:
                CallbackCore.c(type, view);
                try {
                    ReviewFragment zonesFragment = (ReviewFragment) this.target;
                    String zonesPlate = zonesFragment.plate;
                    // Same steps as index 1; only the title resource differs among indexes 1 to 4.
                    String zonesTitle = zonesFragment.getString(R.string.review_zones_afeccted);
                    Intrinsics.checkNotNullExpressionValue(zonesTitle, "getString(R.string.review_zones_afeccted)");
                    ReviewFragment.trackEditAction(zonesFragment, zonesPlate, zonesTitle);
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            case 3:
                CallbackCore.c(type, view);
                try {
                    ReviewFragment changesFragment = (ReviewFragment) this.target;
                    String changesPlate = changesFragment.plate;
                    String changesTitle = changesFragment.getString(R.string.review_changes_title);
                    Intrinsics.checkNotNullExpressionValue(changesTitle, "getString(R.string.review_changes_title)");
                    ReviewFragment.trackEditAction(changesFragment, changesPlate, changesTitle);
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            case 4:
                CallbackCore.c(type, view);
                try {
                    ReviewFragment partsFragment = (ReviewFragment) this.target;
                    String partsPlate = partsFragment.plate;
                    String partsTitle = partsFragment.getString(R.string.review_parts_modified);
                    Intrinsics.checkNotNullExpressionValue(partsTitle, "getString(R.string.review_parts_modified)");
                    ReviewFragment.trackEditAction(partsFragment, partsPlate, partsTitle);
                    return;
                } finally {
                    CallbackCore.e(type);
                }
            default:
                // Indexes outside 0 to 4 raise a NullPointerException.
                throw null;
        }
    }

    public ReviewClickListener(int actionIndex, Object target) {
        this.actionIndex = actionIndex;
        this.target = target;
    }
}

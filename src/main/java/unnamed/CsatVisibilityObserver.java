/*
 * Lifecycle observer that ignores the emitted value and lets the constructor's mode pick the
 * reaction to the target bottom sheet. Mode 0 switches the sheet's view model to its thanks state:
 * the question, options and submit sections are hidden and the thanks section is shown. Mode 1
 * dismisses the sheet.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ObservableInt;

import com.seldetra.seldetra_belrodex.ui.csat.CsatBottomSheet;
import com.seldetra.seldetra_belrodex.ui.csat.CsatViewModel;

public final class CsatVisibilityObserver implements androidx.lifecycle.Observer<Object> {
    public final int mode;
    public final Object target;

    public CsatVisibilityObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int mode = this.mode;
        if (mode == 0) {
            CsatBottomSheet csatBottomSheet = (CsatBottomSheet) this.target;
            CsatViewModel csatViewModel = csatBottomSheet.getViewModel();
            // 8 hides a section (View.GONE), 0 shows it (View.VISIBLE)
            csatViewModel.getQuestionVisibility().set(View.GONE);
            csatViewModel.getOptionsVisibility().set(View.GONE);
            csatViewModel.getSubmitVisibility().set(View.GONE);
            csatViewModel.getThanksVisibility().set(View.VISIBLE);
        } else if (mode == 1) {
            ((CsatBottomSheet) this.target).dismiss();
        } else {
            // Any mode other than 0 or 1 ends here; throwing a null reference raises a
            // NullPointerException.
            throw null;
        }
    }
}

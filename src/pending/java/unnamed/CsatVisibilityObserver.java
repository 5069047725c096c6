package unnamed;

import androidx.databinding.ObservableInt;

import com.seldetra.seldetra_belrodex.ui.csat.CsatBottomSheet;
import com.seldetra.seldetra_belrodex.ui.csat.CsatViewModel;

/**
 * Mode 0 switches target's view model to its result state, and mode 1 calls J on the sheet. Both
 * ignore the observed value.
 */
public final class CsatVisibilityObserver<T> implements i4.r.x {
    public final int mode;
    public final Object target;

    public CsatVisibilityObserver(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // i4.r.x
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i == 0) {
            CsatBottomSheet csatBottomSheet = (CsatBottomSheet) this.target;
            CsatViewModel csatViewModel = csatBottomSheet.viewModel;
            // 8 hides a section (View.GONE), 0 shows it (View.VISIBLE)
            csatViewModel.getQuestionVisibility().i(8);
            ((ObservableInt) csatViewModel.optionsVisibility.getValue()).i(8);
            csatViewModel.getSubmitVisibility().i(8);
            // Of the four sections touched here, only the result is left shown.
            csatViewModel.getResultVisibility().i(0);
        } else if (i == 1) {
            ((CsatBottomSheet) this.target).dismiss();
        } else {
            // Other modes throw NullPointerException.
            throw null;
        }
    }
}

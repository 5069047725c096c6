/*
 * Applies a choice returned from an options screen to FiltersOptionsActivity. The Bundle's
 * OPTION_SELECTED_POSITION indexes the view model's periods in mode 0 or its statuses in mode 1.
 * The chosen entry's b value becomes the text of the optionTime view inside the activity's
 * clickedView, and that view's text size is set. The index is then stored in the view model before
 * updateSendEnabled runs. A null Bundle is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.FiltersOptionsActivity;
import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.TracingFiltersViewModel;

public final class FilterOptionResultCallback<O> implements androidx.activity.result.ActivityResultCallback {
    public final int mode;
    public final Object target;

    public FilterOptionResultCallback(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        if (i == 0) {
            Bundle bundle = (Bundle) obj;
            if (bundle != null) {
                // getInt returns 0 when the key is absent, so such a Bundle selects the first
                // period. The index is used without a range check.
                int i2 = bundle.getInt("OPTION_SELECTED_POSITION");
                TracingFiltersViewModel viewModel = ((FiltersOptionsActivity) this.target).getViewModel();
                View view = ((FiltersOptionsActivity) this.target).clickedView;
                // If there is no clicked view, or no optionTime inside it, the text and size
                // updates are skipped, but the index is still stored.
                TextView textView = view != null ? (AppCompatTextView) view.findViewById(R.id.optionTime) : null;
                if (textView != null) {
                    textView.setText(viewModel.periods.get(i2).b);
                }
                View view2 = ((FiltersOptionsActivity) this.target).clickedView;
                AppCompatTextView appCompatTextView = view2 != null ? (AppCompatTextView) view2.findViewById(R.id.optionTime) : null;
                if (appCompatTextView != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning
                    // pixels, so the size equals text_size_16 at the current density.
                    appCompatTextView.setTextSize(0, ((FiltersOptionsActivity) this.target).getResources().getDimension(R.dimen.text_size_16));
                }
                viewModel.selectedPeriodIndex = i2;
                viewModel.updateSendEnabled();
            }
        } else if (i != 1) {
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        } else {
            Bundle bundle2 = (Bundle) obj;
            if (bundle2 != null) {
                int i3 = bundle2.getInt("OPTION_SELECTED_POSITION");
                TracingFiltersViewModel viewModel2 = ((FiltersOptionsActivity) this.target).getViewModel();
                // Unlike mode 0, the status text is looked up before the view checks, so a bad
                // index throws even when no view was clicked.
                String str = viewModel2.statuses.get(i3).b;
                View view3 = ((FiltersOptionsActivity) this.target).clickedView;
                TextView textView2 = view3 != null ? (AppCompatTextView) view3.findViewById(R.id.optionTime) : null;
                if (textView2 != null) {
                    textView2.setText(str);
                }
                View view4 = ((FiltersOptionsActivity) this.target).clickedView;
                AppCompatTextView appCompatTextView2 = view4 != null ? (AppCompatTextView) view4.findViewById(R.id.optionTime) : null;
                if (appCompatTextView2 != null) {
                    appCompatTextView2.setTextSize(0, ((FiltersOptionsActivity) this.target).getResources().getDimension(R.dimen.text_size_16));
                }
                viewModel2.selectedStatusIndex = i3;
                viewModel2.updateSendEnabled();
            }
        }
    }
}

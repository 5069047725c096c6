/*
 * Forwards a ProgressButton click to the FilterFragment's FilterViewModel. Each branch fetches the
 * view model, then hands execute a lambda that builds the matching click action with that view
 * model, invokes it and returns Unit. Unlike the dialog listeners, no CallbackCore reporting
 * happens here.
 */
package unnamed;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel;
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel.ApplyFiltersClick;
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel.ClearAllClick;

import app.search.filter.FilterFragment;
import app.ui.button.OnProgressButtonListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Progress-button listener on a FilterFragment. id 0 applies the filters and id 1 clears them,
 * both through the view model's execute.
 */
public final class FilterButtonClickListener implements OnProgressButtonListener {
    // Selects which of the merged click handlers runs (0 or 1).
    public final int id;
    /**
     * Must be a FilterFragment; the cast happens on each click.
     */
    public final Object instance;

    public FilterButtonClickListener(int id, Object instance) {
        this.id = id;
        this.instance = instance;
    }

    @Override
    public final void onProgressButtonClicked(ProgressButton progressButton) {
        switch (this.id) {
            default: {
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            case 1: {
                // The button is checked for null first, so a null argument throws before the view
                // model is read.
                Intrinsics.checkNotNullParameter(progressButton, "it");
                FilterViewModel filterViewModel = ((FilterFragment)this.instance).getViewModel();
                // The lambda ignores its continuation argument and builds a fresh ClearAllClick
                // each time it runs.
                filterViewModel.execute(continuation -> { new ClearAllClick(filterViewModel).invoke(); return kotlin.Unit.INSTANCE; });
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(progressButton, "it");
        FilterViewModel filterViewModel = ((FilterFragment)this.instance).getViewModel();
        filterViewModel.execute(continuation -> { new ApplyFiltersClick(filterViewModel).invoke(); return kotlin.Unit.INSTANCE; });
    }
}

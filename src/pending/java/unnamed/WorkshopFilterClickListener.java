/*
 * Handles two progress button actions for FilterWorkshopFragment through its view model. Mode 1
 * applies the choices: it copies the view model's three selections, the alternative option's value
 * and the selected options into its WorkshopFilter, then posts that filter to a MutableLiveData.
 * Mode 0 resets the view model's choices in place and posts nothing, so the stored filter stays as
 * it was last applied.
 */
package unnamed;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter;
import com.seldetra.seldetra_belrodex.ui.workshop.filter.FilterWorkshopFragment;
import com.seldetra.seldetra_belrodex.ui.workshop.filter.WorkshopFilterViewModel;
import app.ui.button.OnProgressButtonListener;
import app.ui.viewobject.FilterOptionViewObject;

import java.util.Iterator;
import java.util.List;

public final
class WorkshopFilterClickListener implements OnProgressButtonListener {
    /**
     * Only 0 and 1 are handled; other values throw a NullPointerException.
     */
    public final int mode;
    public final Object fragment;
    @Override
    public final void onProgressButtonClicked(ProgressButton progressButton) {
        switch (mode) {
            default: {
                throw null;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressButton, "it");
                WorkshopFilterViewModel viewModel = ((FilterWorkshopFragment)fragment).getViewModel();
                WorkshopFilter filter = viewModel.filter;
                // An unset filter makes throwUninitializedPropertyAccessException throw before any
                // field is copied, so the throw null after it is not reached.
                if (filter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                filter.primarySelection = viewModel.primarySelection;
                filter.secondarySelection = viewModel.secondarySelection;
                filter.tertiarySelection = viewModel.tertiarySelection;
                filter.alternativeValue = viewModel.getAlternativeOption().value;
                // The list comes from collectSelected over viewModel.options, and the check that
                // follows throws if that list is null.
                List selected = viewModel.collectSelected(viewModel.options);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "<set-?>");
                filter.selectedOptions = selected;
                androidx.lifecycle.MutableLiveData filterLiveData = (androidx.lifecycle.MutableLiveData) viewModel.filterResult.getValue();
                WorkshopFilter currentFilter = viewModel.filter;
                if (currentFilter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                // postValue delivers the filter to observers on the main thread later, so this
                // method returns before they receive it.
                filterLiveData.postValue(currentFilter);
                return;
            }
            case 0:
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressButton, "it");
        WorkshopFilterViewModel viewModel = ((FilterWorkshopFragment)fragment).getViewModel();
        viewModel.primarySelection = null;
        viewModel.secondarySelection = null;
        viewModel.tertiarySelection = null;
        Iterator<FilterOptionViewObject> iterator = viewModel.options.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }
        // Observers are notified once, after every option is deselected, rather than once per
        // option.
        viewModel.notifyOptionsChanged();
        viewModel.getAlternativeOption().setSelected(false);
        // After the reset the default option is selected and the alternative option is not.
        viewModel.getDefaultOption().setSelected(true);
    }

    public WorkshopFilterClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}

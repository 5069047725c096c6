/*
 * Binds a ClinicHistoryViewModel to a search header. The title shows the model's observable
 * locationText, and a click on the title sends the current searchType value into the model's
 * searchEvent. setViewModel marks bit 0x4. The two ObservableFields are registered as slots 0 and
 * 1 inside executeBindings, and their changes set bits 0x1 and 0x2 through onFieldChange.
 * invalidateAll's bit 0x8 also attaches the click listener, which needs no data from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.ClickListenerWrapper;
import app.ui.listeners.ClickListenerWrapper.ClickAction;
import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryViewModel;

public class ClinicHistorySearchBindingImpl extends ClinicHistorySearchBinding implements ClickAction {

    /**
     * Ids for slots 2–4 of the five-slot binding array: the two guidelines and the search layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineStart, 2);
        sViewsWithIds.put(R.id.guideLineEnd, 3);
        sViewsWithIds.put(R.id.historyConstraintSearch, 4);
    }

    /**
     * Built once with this binding and source id 1, and attached to the title only on a full
     * refresh.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    public ClinicHistorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ClinicHistorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, one each for locationText and searchType.
        super(bindingComponent, root, 2, (Guideline) bindings[3], (Guideline) bindings[2], (ConstraintLayout) bindings[0],
                (UIEditSearchLayout) bindings[4], (AppCompatTextView) bindings[1]);
        container.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (280 == variableId) {
            setViewModel((ClinicHistoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ClinicHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    /**
     * ClickAction callback. It reads the model at click time, so a click before setViewModel, or
     * after the model is set to null, does nothing. sourceId is not checked because this class
     * creates only one listener.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        ClinicHistoryViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Posts whatever searchType holds at that moment, which may be null.
            viewModel.getSearchEvent().postValue(viewModel.getSearchType().get());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String javaLangStringViewModelSearchTypeGet = null;
        java.lang.String javaLangStringViewModelLocationTextGet = null;
        ClinicHistoryViewModel viewModel = this.viewModel;

        // Masks: 0xd (locationText, model, full refresh) gates the title text and 0xe the
        // searchType read. For example, locationText.set gives dirtyFlags 0x1: 0xd matches and 0xe
        // does not, so only the title is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // ( viewModel.locationText )
                    androidx.databinding.ObservableField<java.lang.String> viewModelLocationText = (viewModel != null) ? viewModel.getLocationText() : null;

                    // Registering slot 0 again moves the listener onto the current model's field;
                    // a null model leaves the slot empty.
                    updateRegistration(0, viewModelLocationText);


                    javaLangStringViewModelLocationTextGet = (viewModelLocationText != null) ? viewModelLocationText.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // ( viewModel.searchType )
                    androidx.databinding.ObservableField<java.lang.String> viewModelSearchType = (viewModel != null) ? viewModel.getSearchType() : null;

                    // Keeps searchType registered so that its changes still reach onFieldChange.
                    updateRegistration(1, viewModelSearchType);


                    javaLangStringViewModelSearchTypeGet = (viewModelSearchType != null) ? viewModelSearchType.get() : null;
            }
        }
        // Set only on a full refresh, because the listener does not depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringViewModelLocationTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Routes by slot: 0 is locationText and 1 is searchType. Any other slot returns false and
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField announces its own changes under BR._all; other field ids are ignored.
     */
    private boolean onChangeViewModelLocationText(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

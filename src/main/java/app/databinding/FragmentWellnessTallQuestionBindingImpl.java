/*
 * Implements the question-screen binding: it locates the layout's views and shows the view model's
 * loading flag on the submit button. The view model arrives through setVariable, and its loading13
 * ObservableBoolean is watched through local field slot 0, so a change to either marks bits in
 * dirtyFlags. executeBindings then reads and clears those bits, re-registers the observable and
 * calls setButtonLoading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.measure.MeasureVerticalLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel;

public class FragmentWellnessTallQuestionBindingImpl extends FragmentWellnessTallQuestionBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 marks a loading change, bit 2 a new view model and bit 4 a full invalidation; -1 sets
     * all of them so the first pass runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.nestedScroll, 2);
        viewIds.put(R.id.uiTxtTitle, 3);
        viewIds.put(R.id.uiTxtLink, 4);
        viewIds.put(R.id.measureVerticalLayout, 5);
        viewIds.put(R.id.degrade, 6);
        viewIds.put(R.id.constraintLayout13, 7);
    }

    public FragmentWellnessTallQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private FragmentWellnessTallQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, the only slot onFieldChange handles.
        super(bindingComponent, root, 1, (ProgressButton) bindings[1], (ConstraintLayout) bindings[7], (View) bindings[6], (MeasureVerticalLayout) bindings[5], (NestedScrollView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.submitButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        // Returning true reports that the binding is now dirty; any other field id leaves the
        // flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 285 is accepted; any other id returns false without touching state.
        if (285 != variableId) {
            return false;
        }
        this.viewModel = (WellnessQuestionsViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        ObservableBoolean viewModelLoading13;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WellnessQuestionsViewModel viewModel2 = this.viewModel;
        boolean viewModelLoading13Get = false;
        // Mask 7 covers bits 1, 2 and 4, so a loading change, a new view model or invalidateAll
        // each leads to the button update.
        long dirtyFlagsAndInvBroadcastReceiver = dirtyFlags2 & 7;
        if (dirtyFlagsAndInvBroadcastReceiver != 0) {
            // With no view model the observable is null, and the button is set to not loading
            // because the local flag starts false.
            viewModelLoading13 = viewModel2 != null ? viewModel2.loading13 : null;
            // Re-registering slot 0 moves the watch to the current view model's observable, so a
            // replaced view model's flag stops marking this binding dirty.
            updateRegistration(0, viewModelLoading13);
            if (viewModelLoading13 != null) {
                viewModelLoading13Get = viewModelLoading13.get();
            }
        }
        if (dirtyFlagsAndInvBroadcastReceiver != 0) {
            this.submitButton.setButtonLoading(viewModelLoading13Get);
        }
    }
}

/*
 * Binds a wellness question fragment: a Questions value supplies two texts, and the view model's
 * loading13 flag drives the submit button's loading state. setQuestions sets bit 2, the view-model
 * branch of setVariable sets bit 4, a loading change sets bit 1 and invalidateAll sets bit 8.
 * executeBindings reads and clears these under the lock and updates only the dirty groups;
 * loading13 is the only registered observable, in slot 0.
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
import com.seldetra.components.measure.MeasureHorizontalLayout;
import com.seldetra.entities.wellness.Questions;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel;

public class WellnessQuestionsFragmentBindingImpl extends WellnessQuestionsFragmentBinding {
    /**
     * Six id-only views land at slots 4 to 9 of the ten-slot bindings array; slots 1 to 3 hold the
     * tagged answer, label and submit views.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.nestedScroll, 4);
        sparseIntArray.put(R.id.uiTxtTitle, 5);
        sparseIntArray.put(R.id.measureHorizontalLayout, 6);
        sparseIntArray.put(R.id.degrade, 7);
        sparseIntArray.put(R.id.constraintLayout13, 8);
        sparseIntArray.put(R.id.txtAnswerLater, 9);
    }

    public WellnessQuestionsFragmentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIndexMap));
    }

    // The bound views are mapped once and handed on, since nothing may run before super().
    private WellnessQuestionsFragmentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The local field count of 1 matches the single registration slot 0 used for loading13.
        super(dataBindingComponent, view, 1, (ProgressButton) boundViews[3], (ConstraintLayout) boundViews[8], (View) boundViews[7], (MeasureHorizontalLayout) boundViews[6], (NestedScrollView) boundViews[4], (TextView) boundViews[9], (TextView) boundViews[1], (TextView) boundViews[2], (TextView) boundViews[5]);
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.answerText.setTag(null);
        this.labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 8 alone passes both masks in executeBindings, so the first rebind fills the
            // texts and the button state.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading13((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelLoading13(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true to ask for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 222 goes through setQuestions; id 285 is handled inline with the same mark, notify,
        // rebind order.
        if (222 == variableId) {
            setQuestions((Questions) variable);
        } else if (285 != variableId) {
            return false;
        } else {
            this.mViewModel = (WellnessQuestionsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(285);
            requestRebind();
        }
        return true;
    }

    @Override // app.databinding.WellnessQuestionsFragmentBinding
    public void setQuestions(Questions questions) {
        this.mQuestions = questions;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(222);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String subtitle;
        String imageUrl;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Questions questions = this.mQuestions;
        WellnessQuestionsViewModel wellnessQuestionsViewModel = this.mViewModel;
        // Mask 10 = questions (2) + invalidation (8); a null Questions still passes null to both
        // texts, clearing them.
        long questionsFlags = 10 & flags;
        if (questionsFlags == 0 || questions == null) {
            subtitle = null;
            imageUrl = null;
        } else {
            subtitle = questions.getSubtitle();
            imageUrl = questions.getImageUrl();
        }
        boolean loading = false;
        // Mask 13 = loading change (1) + view model (4) + invalidation (8); e.g. swapping the view
        // model (flags 4) re-registers slot 0 to the new model's loading13 and drops the old one.
        long loadingFlags = 13 & flags;
        if (loadingFlags != 0) {
            ObservableBoolean observableBoolean = wellnessQuestionsViewModel != null ? wellnessQuestionsViewModel.loading13 : null;
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                loading = observableBoolean.get();
            }
        }
        if (loadingFlags != 0) {
            // With no view model or no observable the button is set to not loading.
            this.submitButton.setButtonLoading(loading);
        }
        if (questionsFlags != 0) {
            // The names cross over here: answerText receives getImageUrl() and labelText receives
            // getSubtitle().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, subtitle);
        }
    }
}

/*
 * Binds the loading13 flag of a WellnessQuestionsViewModel to the loading state of the submit
 * button, which is the continueButton view held by the superclass. The view model arrives only
 * through setVariable, which stores it, sets bit 0x2 and requests a rebind. Changes of the flag
 * itself set bit 0x1 through onFieldChange, and invalidateAll sets 0x4. Whenever any of the three
 * bits is set, executeBindings reads the flag, keeps slot 0 registered to it and calls
 * setButtonLoading.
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
import com.seldetra.components.measure.MeasureLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel;

public class FragmentWellnessQuestionsBinding extends FragmentWellnessWeightQuestionBinding {
    // The names this class gives views its base class holds.
    private final com.seldetra.components.button.ProgressButton submitButton = continueButton;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slots 2 to 7 come from view ids. Slots 0 and 1 are the root layout and the button, whose
        // tags are reset below.
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.uiTxtTitle, 3);
        sViewsWithIds.put(R.id.uiTxtLink, 4);
        sViewsWithIds.put(R.id.measureLayout, 5);
        sViewsWithIds.put(R.id.degrade, 6);
        sViewsWithIds.put(R.id.constraintLayout13, 7);
    }

    public FragmentWellnessQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentWellnessQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, 0, which is used for loading13.
        super(bindingComponent, root, 1, (ProgressButton) bindings[1],
                (ConstraintLayout) bindings[7],
                (View) bindings[6],
                (MeasureLayout) bindings[5],
                (NestedScrollView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (285 == variableId) {
            // The setter is written inline here. 285 is the only id accepted, and any other
            // returns false.
            this.wellnessQuestionsViewModel = (WellnessQuestionsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(285);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null view model or a null loading13 leaves this false, so the button is shown as not
        // loading.
        boolean wellnessQuestionsViewModelLoading13 = false;
        WellnessQuestionsViewModel wellnessQuestionsViewModel = this.wellnessQuestionsViewModel;
        ObservableBoolean wellnessQuestionsViewModelLoading131 = null;

        // 0x7 covers the flag bit 0x1, the view-model bit 0x2 and the invalidate bit 0x4. Any one
        // of them leads to a re-read and re-registration of the flag.
        if ((dirtyFlags & 0x7L) != 0) {


            if (wellnessQuestionsViewModel != null) {
                // read wellnessQuestionsViewModel.loading13
                wellnessQuestionsViewModelLoading131 = wellnessQuestionsViewModel.loading13;
            }


            // This runs even when the view model is null, so slot 0 stops watching the flag of a
            // previous model.
            updateRegistration(0, wellnessQuestionsViewModelLoading131);


            if (wellnessQuestionsViewModelLoading131 != null) {
                // read wellnessQuestionsViewModel.loading13.b
                wellnessQuestionsViewModelLoading13 = wellnessQuestionsViewModelLoading131.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.submitButton.setButtonLoading(wellnessQuestionsViewModelLoading13);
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
            // This assigns rather than ORs, which replaces any pending bits. That is enough
            // because 0x4 lies inside the single mask, 0x7.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWellnessQuestionsViewModelLoading13((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWellnessQuestionsViewModelLoading13
            (ObservableBoolean WellnessQuestionsViewModelLoading13, int fieldId) {
        // Only BR._all marks the flag bit. Other field ids return false and leave the flags as
        // they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

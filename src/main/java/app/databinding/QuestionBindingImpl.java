/*
 * Binds an assistance question layout to an AssistanceQuestionViewModel, showing one of two
 * containers depending on the view model's continue-enabled LiveData. The view model is set
 * through setViewModel or setVariable with id 207, which marks bit 2. Changes to the LiveData
 * value arrive in onFieldChange through slot 0 and mark bit 1, and invalidateAll marks bit 4.
 * executeBindings runs whenever any of these bits is set: it re-registers the LiveData and flips
 * the two containers' visibility.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.AssistanceQuestionViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

public class QuestionBindingImpl extends QuestionBinding {

    /**
     * Resource ids of the 31 untagged views and their slots, 3 to 33, in the mapped array; slots 0
     * to 2 are left to the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.c1_row_assistance_card, 3);
        sparseintarray.put(R.id.c1_shimmer_card, 4);
        sparseintarray.put(R.id.c1_guide_end_large, 5);
        sparseintarray.put(R.id.c1_row_assistance_check, 6);
        sparseintarray.put(R.id.c1_row_assistance_answer, 7);
        sparseintarray.put(R.id.c2_row_assistance_card, 8);
        sparseintarray.put(R.id.c2_shimmer_card, 9);
        sparseintarray.put(R.id.c2_guide_end_large, 10);
        sparseintarray.put(R.id.c2_guide_end_medium, 11);
        sparseintarray.put(R.id.c2_row_assistance_check, 12);
        sparseintarray.put(R.id.c2_row_assistance_answer, 13);
        sparseintarray.put(R.id.c2_row_assistance_description, 14);
        sparseintarray.put(R.id.c3_row_assistance_card, 15);
        sparseintarray.put(R.id.c3_shimmer_card, 16);
        sparseintarray.put(R.id.c3_guide_end_large, 17);
        sparseintarray.put(R.id.c3_row_assistance_check, 18);
        sparseintarray.put(R.id.c3_row_assistance_answer, 19);
        sparseintarray.put(R.id.c1_crane_assistance_card, 20);
        sparseintarray.put(R.id.c1_shimmer_crane_card, 21);
        sparseintarray.put(R.id.c1_crane_guide_end_large, 22);
        sparseintarray.put(R.id.c1_crane_guide_end_medium, 23);
        sparseintarray.put(R.id.c1_crane_row_assistance_check, 24);
        sparseintarray.put(R.id.c1_crane_card_img, 25);
        sparseintarray.put(R.id.c1_crane_row_assistance_answer, 26);
        sparseintarray.put(R.id.c2_crane_row_assistance_card, 27);
        sparseintarray.put(R.id.c2_shimmer_crane_card, 28);
        sparseintarray.put(R.id.c2_crane_guide_end_large, 29);
        sparseintarray.put(R.id.c2_crane_guide_end_medium, 30);
        sparseintarray.put(R.id.c2_crane_row_assistance_check, 31);
        sparseintarray.put(R.id.c2_crane_card_img, 32);
        sparseintarray.put(R.id.c2_crane_row_assistance_answer, 33);
    }

    public QuestionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 34 slots in total, matching the highest index, 33, in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in the layout.
    private QuestionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observable slot, used for the LiveData in executeBindings. Views are
        // passed in the superclass's parameter order, not slot order, so every cast index must
        // keep matching its parameter if the layout changes.
        super(
                bindingComponent,
                view,
                1,
                (MaterialCardView) bindings[20],
                (AppCompatImageView) bindings[25],
                (Guideline) bindings[22],
                (Guideline) bindings[23],
                (AppCompatTextView) bindings[26],
                (AppCompatCheckBox) bindings[24],
                (Guideline) bindings[5],
                (AppCompatTextView) bindings[7],
                (MaterialCardView) bindings[3],
                (AppCompatCheckBox) bindings[6],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[21],
                (AppCompatImageView) bindings[32],
                (Guideline) bindings[29],
                (Guideline) bindings[30],
                (AppCompatTextView) bindings[33],
                (MaterialCardView) bindings[27],
                (AppCompatCheckBox) bindings[31],
                (Guideline) bindings[10],
                (Guideline) bindings[11],
                (AppCompatTextView) bindings[13],
                (MaterialCardView) bindings[8],
                (AppCompatCheckBox) bindings[12],
                (AppCompatTextView) bindings[14],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[28],
                (Guideline) bindings[17],
                (AppCompatTextView) bindings[19],
                (MaterialCardView) bindings[15],
                (AppCompatCheckBox) bindings[18],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1]
        );
        // Only these three views carry binding tags to clear; the rest were found by id.
        yesContainer.setTag(null);
        noContainer.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        LiveData<Boolean> liveData;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AssistanceQuestionViewModel viewModel = this.mViewModel;

        boolean notLought = false;
        boolean isLought;

        // Mask 7 holds all three bits, so a new view model, a new LiveData value or a full refresh
        // each recompute both visibilities.
        long l8 = l & 7;

        if (l8 != 0) {


            if (viewModel != null) {
                liveData = viewModel.getContinueEnabledState();
            } else {
                liveData = null;
            }

            // Registering slot 0 on every pass keeps it on the LiveData of the current view model;
            // a null view model passes null here.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing value into false. Example: a null or false value gives
            // isLought false, so yesContainer shows and noContainer hides; a true value reverses
            // this.
            isLought = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            notLought = ViewDataBinding.safeUnbox(!isLought);
        } else {
            isLought = false;
        }

        if (l8 != 0) {
            // The two containers always take opposite visibilities.
            ViewExtensionsKt.setVisible(yesContainer, notLought);
            ViewExtensionsKt.setVisible(noContainer, isLought);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i2) {
        boolean fieldChange = false;
        // Only slot 0 is registered. A change there with BR._all sets bit 1 and returns true so a
        // rebind follows; other field ids are ignored.
        if (localFieldId != 0) {
            return false;
        } else {
            LiveData<Boolean> liveData = (LiveData<Boolean>) object;
            if (i2 == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                fieldChange = true;
            }
            return fieldChange;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean dataBinder = false;
        // Returns true only for id 207; any other id is reported as not belonging to this layout.
        if (207 == variableId) {
            setViewModel((AssistanceQuestionViewModel) value);
            dataBinder = true;
        }
        return dataBinder;
    }

    @Override
    public void setViewModel(AssistanceQuestionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Notifies under the same id 207 that setVariable accepts.
        notifyPropertyChanged(207);
        requestRebind();
    }
}

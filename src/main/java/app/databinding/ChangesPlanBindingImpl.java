/*
 * Binds a payment-plan change screen to a ChangesPlanViewModel and a ConsiderationPaymentAdapter.
 * The screen has a loading shimmer with an included layout, summary and plan containers, an
 * options list and a terms checkbox. Three view-model observables are tracked in listener slots 0
 * to 2. Those slots and the two setters each OR one bit into mDirtyFlags, and executeBindings
 * rewrites only the views whose mask overlaps the snapshot, then runs the included shimmer
 * binding. The checkbox is two-way: executeBindings pushes planSelected into it, and
 * checkedListener, installed on a full-invalidate pass, writes the box state back to planSelected.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangesPlanViewModel;
import app.ui.paymentterms.ConsiderationPaymentAdapter;

public class ChangesPlanBindingImpl extends ChangesPlanBinding {

    /**
     * Marks all bindings, including the included shimmer layout, as dirty and requests a rebind.
     **/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidate bit and is part of every mask in executeBindings; it is
            // also the only bit that installs the checkbox listener.
            mDirtyFlags = 0x20L;
        }
        // The included shimmer layout is invalidated too, so its views are rebound in the same
        // pass.
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns whether this or the included shimmer layout has pending bindings.
     **/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, since executeBindings finishes by
        // running it.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /** Constraint Layout **/
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Comes from slot 7 of the mapped array, which is where the shimmer_amount_financing include
     * is stored.
     */
    public final app.databinding.FormDetailBinding shimmerBinding;
    // Writes the checkbox state back into the view model
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkedValue = termsCheckBox.isChecked();
            ChangesPlanViewModel viewModel = ChangesPlanBindingImpl.this.mViewModel;
            // Without a view model or a planSelected observable the tap is written nowhere, and
            // the box keeps whatever state the user gave it.
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean planSelectedGetValue = viewModel.getPlanSelected();
                final boolean planSelectedAndroidDatabindingObservableNull = (planSelectedGetValue) != (null);
                if (planSelectedAndroidDatabindingObservableNull) {
                    // ObservableBoolean notifies only when the value actually changes. That
                    // notification reaches onFieldChange slot 1, sets 0x2, and the next
                    // executeBindings calls setChecked with the same value, which leaves the box
                    // untouched, so the round trip stops there.
                    planSelectedGetValue.set(checkedValue);
                }
            }
        }
    };

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // 32 slots. The include sits inside view 5, the loadingShimmer ShimmerFrameLayout, and its
        // binding goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(5
                , new String[] {"shimmer_amount_financing"}
                , new int[] {7}
                , new int[] {R.layout.shimmer_amount_financing});
        sViewIds = new SparseIntArray();
        // Slots 8 to 31 hold id'd views with no bound expressions; slot 0 is the root and slots 1
        // to 6 are tagged bound views.
        sViewIds.put(R.id.nestedScrollView4, 8);
        sViewIds.put(R.id.constraintLayout12, 9);
        sViewIds.put(R.id.titlePayChanges, 10);
        sViewIds.put(R.id.subtitlePayChanges, 11);
        sViewIds.put(R.id.amountTotal, 12);
        sViewIds.put(R.id.mountSlack, 13);
        sViewIds.put(R.id.amountForPay, 14);
        sViewIds.put(R.id.lineDivider, 15);
        sViewIds.put(R.id.optionsDeleteUpdate, 16);
        sViewIds.put(R.id.dividerVertical, 17);
        sViewIds.put(R.id.dues, 18);
        sViewIds.put(R.id.addDues, 19);
        sViewIds.put(R.id.stepperCounter, 20);
        sViewIds.put(R.id.amountPerDues, 21);
        sViewIds.put(R.id.amountPerDue, 22);
        sViewIds.put(R.id.amountPerFee, 23);
        sViewIds.put(R.id.considerations, 24);
        sViewIds.put(R.id.emailData, 25);
        sViewIds.put(R.id.emailContact, 26);
        sViewIds.put(R.id.descriptionMailContact, 27);
        sViewIds.put(R.id.emailContactEdit, 28);
        sViewIds.put(R.id.termsAndConditionsText, 29);
        sViewIds.put(R.id.viewGradiente, 30);
        sViewIds.put(R.id.buttonAccept, 31);
    }

    public ChangesPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewIds));
    }
    private ChangesPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (com.seldetra.components.text.TextAmount) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.seldetra.components.text.TextAmount) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.seldetra.components.button.ProgressButton) bindings[31]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (android.view.View) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (com.seldetra.components.edittext.UIEditCustomLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.seldetra.components.views.stepper.StepperView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.view.View) bindings[30]
        );
        this.summaryCard.setTag(null);
        this.planContainer.setTag(null);
        this.planDetailContainer.setTag(null);
        this.loadingShimmer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerBinding = (app.databinding.FormDetailBinding) bindings[7];
        // This makes the shimmer binding a child of this one, so executeBindingsOn below drives
        // its rebinds.
        setContainedBinding(this.shimmerBinding);
        this.optionsList.setTag(null);
        this.termsCheckBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 93 and 6 are the same ids that setViewModel and setSelectedPlan pass to
        // notifyPropertyChanged; any other id returns false.
        if (93 == variableId) {
            setViewModel((ChangesPlanViewModel) variable);
        }
        else if (6 == variableId) {
            setSelectedPlan((ConsiderationPaymentAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedPlan(ConsiderationPaymentAdapter SelectedPlan) {
        this.mSelectedPlan = SelectedPlan;
        synchronized(this) {
            // 0x10 is matched only by mask 0x30, so a new plan adapter only replaces the
            // optionsList adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public void setViewModel(ChangesPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x29, 0x2a and 0x2c, so a new view model re-reads and re-registers
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateRegistration for that observable in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPlanSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt viewModelProgressVisibility, int fieldId) {
        // BR._all means the whole observable changed, which is how ObservableInt and
        // ObservableBoolean report a new value; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanSelected(androidx.databinding.ObservableBoolean viewModelPlanSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt viewModelContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so changes that arrive during this pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unread values keep these defaults: 0, which is View.VISIBLE, for the visibilities and
        // false for the checkbox.
        ObservableBoolean viewModelPlanSelected = null;
        int viewModelProgressVisibilityGetValue = 0;
        boolean viewModelPlanSelectedGetValue = false;
        int viewModelContentVisibilityGetValue = 0;
        ChangesPlanViewModel viewModel = this.mViewModel;
        ConsiderationPaymentAdapter selectedPlan = mSelectedPlan;
        ObservableInt viewModelContentVisibility = null;
        ObservableInt viewModelProgressVisibility = null;

        // 0x2f is 0x20|0x8|0x4|0x2|0x1, so one of the observables needs reading; the
        // setSelectedPlan bit 0x10 alone skips this whole block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is 0x20|0x8|0x1. For example, if only progressVisibility fired, the snapshot is
            // 0x1: 0x29 matches, but 0x2a and 0x2c do not, so only the shimmer's visibility is
            // rewritten.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // This points slot 0 at the current observable, or clears it when it is null, so
                // stale observables from an earlier view model stop triggering rebinds.
                updateRegistration(0, viewModelProgressVisibility);
                if (viewModelProgressVisibility != null) {
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.planSelected
                    viewModelPlanSelected = viewModel.getPlanSelected();
                }
                // Slot 1 keeps the checkbox in step with planSelected, including changes written
                // by checkedListener.
                updateRegistration(1, viewModelPlanSelected);
                if (viewModelPlanSelected != null) {
                    viewModelPlanSelectedGetValue = viewModelPlanSelected.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                // 0x2c is 0x20|0x8|0x4, which is the same mask that gates the three container
                // visibilities below.
                updateRegistration(2, viewModelContentVisibility);
                if (viewModelContentVisibility != null) {
                    viewModelContentVisibilityGetValue = viewModelContentVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // One contentVisibility value shows or hides the summary card and both plan
                // containers together.
                this.summaryCard.setVisibility(viewModelContentVisibilityGetValue);
                this.planContainer.setVisibility(viewModelContentVisibilityGetValue);
                this.planDetailContainer.setVisibility(viewModelContentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // With no view model, the value stays 0 and the shimmer is made visible.
                this.loadingShimmer.setVisibility(viewModelProgressVisibilityGetValue);
        }
        // 0x30 is 0x20|0x10: the adapter is set on a full invalidate or after setSelectedPlan.
        if ((dirtyFlags & 0x30L) != 0) {
                this.optionsList.setAdapter(selectedPlan);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                // setChecked only changes the box when it differs from the value, so a rebind
                // doesn't fire the checked listener again for an unchanged state.
                CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelPlanSelectedGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // This runs only when 0x20 is set, which the constructor's invalidateAll
                // guarantees on the first pass.
                CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, checkedListener);
        }
        // The included binding binds last, after this layout's own views are written.
        executeBindingsOn(shimmerBinding);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Connects a financing-plan detail screen's views to a FinancingViewModel, a DuesPlanAdapter, a
 * FinancingPlan and an included shimmer layout. Setters and observable callbacks only record bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Three ObservableInt visibilities from the
 * view model are watched through local field ids 0–2 and are registered again whenever the view
 * model changes. The included shimmer binding shares this binding's lifecycle owner, invalidation,
 * pending state and binding pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.FinancingViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.financing.FinancingPlan;
import app.payment.dues.DuesPlanAdapter;

public class FinancingPlanBinding extends FinancingBinding {

    /**
     * Describes the single included layout: the shimmer layout that sits inside the view at slot
     * 1, with its binding stored at slot 8 of the mapped view array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 9–24 of the mapped view array. Slots 0–7 have no entry here and are
     * found through their binding tags, and slot 8 comes from the include.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_INDEX_MAP;

    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final ShimmerBinding shimmerBinding;

    /**
     * Pending-change bits: 0x1 loading, 0x2 content and 0x4 message visibility, 0x8 view model,
     * 0x10 financing detail adapter, 0x20 plan option, and 0x40 full refresh. The field starts at
     * -1, with every bit set, and the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        // 25 is the total slot count, the same value passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        INCLUDES.setIncludes(1, new String[]{"shimmer_detail_plan_payment"}, new int[]{8}, new int[]{R.layout.shimmer_detail_plan_payment});
        VIEW_ID_INDEX_MAP = new SparseIntArray();
        VIEW_ID_INDEX_MAP.put(R.id.pPlanTitle, 9);
        VIEW_ID_INDEX_MAP.put(R.id.planDetail, 10);
        VIEW_ID_INDEX_MAP.put(R.id.planDetailTitle, 11);
        VIEW_ID_INDEX_MAP.put(R.id.planDetailLineDivider, 12);
        VIEW_ID_INDEX_MAP.put(R.id.amountToPay, 13);
        VIEW_ID_INDEX_MAP.put(R.id.planDetailTotalTile, 14);
        VIEW_ID_INDEX_MAP.put(R.id.planDetailTotal, 15);
        VIEW_ID_INDEX_MAP.put(R.id.planDetailLineDivider2, 16);
        VIEW_ID_INDEX_MAP.put(R.id.paymentAdvance, 17);
        VIEW_ID_INDEX_MAP.put(R.id.duesName, 18);
        VIEW_ID_INDEX_MAP.put(R.id.duesAmount, 19);
        VIEW_ID_INDEX_MAP.put(R.id.duesName2, 20);
        VIEW_ID_INDEX_MAP.put(R.id.duesAmount2, 21);
        VIEW_ID_INDEX_MAP.put(R.id.informativeCard, 22);
        VIEW_ID_INDEX_MAP.put(R.id.messageImage, 23);
        VIEW_ID_INDEX_MAP.put(R.id.messageText, 24);
    }

    public FinancingPlanBinding(@NonNull DataBindingComponent c, @NonNull View root) {
        // Resolves every bound view of root into a 25-slot array before the private constructor
        // casts each slot to its view type.
        this(c, root, ViewDataBinding.mapBindings(c, root, 25, INCLUDES, VIEW_ID_INDEX_MAP));
    }

    // t holds the views found in the layout, indexed as mapped above
    private FinancingPlanBinding(DataBindingComponent c, View root, Object[] t) {
        // 3 is the number of observable local fields, matching ids 0–2 in onFieldChange. The
        // superclass takes views in its own parameter order, so the slot indices here are not
        // sequential.
        super(c, root, 3
                , (AppCompatTextView) t[13], (AppCompatImageView) t[4], (ConstraintLayout) t[2], (AppCompatTextView) t[19], (AppCompatTextView) t[21], (AppCompatTextView) t[18], (AppCompatTextView) t[20], (ShimmerFrameLayout) t[1], (InformativeCard) t[22], (AppCompatImageView) t[23], (AppCompatTextView) t[24], (AppCompatTextView) t[9], (AppCompatTextView) t[3], (AppCompatTextView) t[17], (MaterialCardView) t[10], (View) t[12], (View) t[16], (MaterialCardView) t[7], (AppCompatTextView) t[11], (AppCompatTextView) t[5], (AppCompatTextView) t[15], (AppCompatTextView) t[14], (RecyclerView) t[6]);
        // Views located through binding tags have their tag cleared once resolved.
        iconView.setTag(null);
        rootLayout.setTag(null);
        shimmerLayout.setTag(null);
        scrollView = (NestedScrollView) t[0];
        scrollView.setTag(null);
        // Slot 8 holds the binding object of the included layout, not a view.
        shimmerBinding = (ShimmerBinding) t[8];
        // the included shimmer layout's binding points back to this one
        setContainedBinding(shimmerBinding);
        installmentText.setTag(null);
        planCard.setTag(null);
        totalText.setTag(null);
        installmentsList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first pass writes every view, including those of the
        // included layout.
        invalidateAll();
    }

    /**
     * Forwards the owner to the included binding so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is loading, 1 is
     * content and 2 is message visibility. Any other id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMessageVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only whole-object notifications set the bit and return true, which schedules a rebind.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisibility(ObservableInt ViewModelMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter. An unused id returns false and
     * leaves state unchanged, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setViewModel((FinancingViewModel) variable);
        }
        else if (6 == variableId) {
            setFinancingDetail((DuesPlanAdapter) variable);
        }
        else if (165 == variableId) {
            setPlanOption((FinancingPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All three setters share this order: store the value, set its bit under the lock, notify
     * property listeners, then request a rebind. The views change only when executeBindings runs.
     */
    @Override
    public void setFinancingDetail(@Nullable DuesPlanAdapter financingDetail) {
        this.mFinancingDetail = financingDetail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FinancingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setPlanOption(@Nullable FinancingPlan planOption) {
        this.mPlanOption = planOption;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    /**
     * Reads and clears the pending bits in one locked step. A change that arrives during this pass
     * sets fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibilityGet = 0;
        int viewModelContentVisibilityGet = 0;
        int viewModelMessageVisibilityGet = 0;
        FinancingViewModel viewModel = this.mViewModel;
        DuesPlanAdapter financingDetail = this.mFinancingDetail;
        FinancingPlan planOption = this.mPlanOption;

        // 0x50 is full refresh or a new adapter. The adapter is applied again only in those cases.
        long dirtyFlagForDuesPlanAdapter = dirtyFlags & 0x50L;

        String planOptionIcon = null;
        String planOptionInstallment = null;
        String planOptionInstallments = null;

        // 0x4f covers the view model, the three visibility bits and full refresh. A
        // plan-option-only change (0x20) skips every read here. For example, setViewModel sets
        // 0x8, which lies inside 0x49, 0x4a and 0x4c, so all three observables are read and
        // registered again.
        if ((dirtyFlags & 0x4fL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {
                        ObservableInt viewModelLoadingVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        // Moves the slot-0 listener to the current observable. With no view model,
                        // null is passed, which drops the old listener, and the visibility stays
                        // 0, which Android treats as VISIBLE.
                        updateRegistration(0, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                        ObservableInt viewModelContentVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.getContentVisibility();
                        }
                        updateRegistration(1, viewModelContentVisibility);


                        if (viewModelContentVisibility != null) {
                            // read viewModel.contentVisibility.get()
                            viewModelContentVisibilityGet = viewModelContentVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        ObservableInt viewModelMessageVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.messageVisibility
                            viewModelMessageVisibility = viewModel.getMessageVisibility();
                        }
                        updateRegistration(2, viewModelMessageVisibility);


                        if (viewModelMessageVisibility != null) {
                            // read viewModel.messageVisibility.get()
                            viewModelMessageVisibilityGet = viewModelMessageVisibility.get();
                        }
                }
        }
        // 0x60 is full refresh or a new plan option.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null plan option all three strings stay null and are still written below,
                // which clears the image URL and texts. The total text is the installment count, a
                // space, and a phrase chosen by count > 1. For example, 3 gives "3 cuotas
                // mensuales", 1 gives "1 cuota mensual", and 0 also takes the singular form.
                if (planOption != null) {
                    // read planOption.icon
                    planOptionIcon = planOption.getIcon();
                    // read planOption.year
                    planOptionInstallment = planOption.getYear();
                    // read String.valueOf(planOption.installments) + " "
                    String planOptionInstallmentsCuotasMensualesPlanOptionInstallments1 = String.valueOf(planOption.getInstallments()) + " ";
                    // read planOption.installments
                    int planOptionInstallments1 = planOption.getInstallments();
                    // read planOption.installments > 1
                    boolean planOptionInstallments1Int1 = planOptionInstallments1 > 1;

                    // read planOption.installments + " " + (planOption.installments > 1 ? "cuotas mensuales" : "cuota mensual")
                    planOptionInstallments = planOptionInstallmentsCuotasMensualesPlanOptionInstallments1
                            + ((planOptionInstallments1Int1) ? "cuotas mensuales" : "cuota mensual");
                }
        }
        // Writes follow all reads. Each view is written only when its own mask matches, so
        // unrelated changes leave it untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewExtensionsKt.loadImageUrl(this.iconView, planOptionIcon);
            TextViewBindingAdapter.setText(this.installmentText, planOptionInstallment);
            TextViewBindingAdapter.setText(this.totalText, planOptionInstallments);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.rootLayout.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.shimmerLayout.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.planCard.setVisibility(viewModelMessageVisibilityGet);
        }
        if (dirtyFlagForDuesPlanAdapter != 0) {

            this.installmentsList.setAdapter(financingDetail);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(shimmerBinding);
    }

    /**
     * Reports pending work if either this binding or the included one has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x40 instead of OR-ing it, which discards the other bits. Because 0x40 is inside
     * every mask in executeBindings, the next pass rereads, registers again and rewrites
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

}

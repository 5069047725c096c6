/*
 * Binds a payment-methods layout to three variables: a PaymentDetailAdapter, a
 * PaymentManagementAdapter and a PaymentViewModel. The constructor locates the views once. After
 * that, every setter and every observable change only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits, clears them, and updates just the views whose
 * bits are set. Five observables from the view model are registered in slots 0 and 2–5, so a
 * change to their values marks their own bit without the variable being set again. The included
 * layout's binding is kept in step through setLifecycleOwner, invalidateAll, hasPendingBindings
 * and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.payment.adapter.PaymentDetailAdapter;
import app.payment.adapter.PaymentManagementAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentMethodsBinding extends FragmentPaymentDomiciliaryBinding {
    // The names this class gives views its base class holds.
    private final AppCompatImageView logoImage = iconImage;
    private final RecyclerView plansList = itemsList;
    private final AppCompatTextView titleText = subtitleText;

    /**
     * Declares one include: the view in slot 2 holds a card_payment_state layout whose binding is
     * stored in slot 8, out of 26 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views listed here are found by ID and fill slots 9–25; mapBindings fills the lower slots
     * from the layout's binding tags and the include.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout11;
    public final ConstraintLayout paymentManagementContainer;
    /**
     * One bit per pending change: 0x1 and 0x4–0x20 for the observables in registration slots 0 and
     * 2–5, 0x2 for the include, 0x40 selected plan, 0x80 method item, 0x100 view model, 0x200 full
     * rebind.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES = fVar;
        fVar.setIncludes(2, new String[]{"card_payment_state"}, new int[]{8}, new int[]{R.layout.card_payment_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.txtTitlePaymentDomiciliary, 9);
        sparseIntArray.put(R.id.txtTitlePaymentDomiciliaryDescription, 10);
        sparseIntArray.put(R.id.contentDataPaymentDomiciliary, 11);
        sparseIntArray.put(R.id.contentDataListPay, 12);
        sparseIntArray.put(R.id.constraintQuoteEmpty, 13);
        sparseIntArray.put(R.id.pmImageQuoteEmpty, 14);
        sparseIntArray.put(R.id.pmTextQuoteEmptyTitle, 15);
        sparseIntArray.put(R.id.pmTextQuoteEmptyDescription, 16);
        sparseIntArray.put(R.id.contentMoreSeeAll, 17);
        sparseIntArray.put(R.id.txtTitleMoreAll, 18);
        sparseIntArray.put(R.id.textTitlePaymentMethodDomiciliary, 19);
        sparseIntArray.put(R.id.pmTextAddNewCard, 20);
        sparseIntArray.put(R.id.pmChangeCardAssociate, 21);
        sparseIntArray.put(R.id.pmViewDivider, 22);
        sparseIntArray.put(R.id.contentDataPaymentManagementDomiciliary, 23);
        sparseIntArray.put(R.id.pmTextPaymentManagementDomiciliary, 24);
        sparseIntArray.put(R.id.snackBar, 25);
    }

    public PaymentMethodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }

    private PaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches registration slots 0–5 used by updateRegistration and onFieldChange; the
        // views follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[17], (ShimmerCardBinding) bindings[8], (AppCompatImageView) bindings[5], (ProgressButton) bindings[21], (AppCompatImageView) bindings[14], (RecyclerView) bindings[3], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (View) bindings[22], (RecyclerView) bindings[1], (ShimmerFrameLayout) bindings[7], (View) bindings[25], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[6], (ProgressButton) bindings[18], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        // invalidateAll at the end of the constructor replaces this with 0x200.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout11 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[4];
        this.paymentManagementContainer = constraintLayout2;
        constraintLayout2.setTag(null);
        this.headerLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarInclude;
        // Only linked when present, so that the include's rebind requests are routed through this
        // binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.logoImage.setTag(null);
        this.plansList.setTag(null);
        this.benefitsList.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Matches the generated variable id and returns false for any id this layout does not declare;
     * each accepted id sets its dirty bit, notifies the same id to property listeners and requests
     * a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (159 == variableId) {
            this.setSelectedPlan((PaymentDetailAdapter) variable);
        } else if (163 == variableId) {
            // Stored directly rather than through a setter, then bit 0x80 reaches the 0x280 mask
            // so plansList gets this adapter on the next pass.
            this.methodItem = (PaymentManagementAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(163);
            this.requestRebind();
        } else if (171 == variableId) {
            this.setViewModel((PaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x40 is tested only by the 0x240 mask, so a new plan adapter reaches benefitsList
     * without rereading the view model.
     */
    @Override
    public void setSelectedPlan(PaymentDetailAdapter selectedPlan) {
        this.mSelectedPlan = selectedPlan;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(159);
        this.requestRebind();
    }

    /**
     * Bit 0x100 is in every view-model mask from 0x301 to 0x320, so a new or null view model
     * rereads all five observables and moves each registration.
     */
    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(171);
        this.requestRebind();
    }

    /**
     * The defaults are what the views get when the view model or one of its fields is null; for
     * the two visibilities, 0 is View.VISIBLE.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String textTitle = null;
        int visibilityButtonAddNewAssociated = 0;
        int colorText = 0;
        int logoTypeIcon = 0;
        int shimmerVisibility = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit for another pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentDetailAdapter item = this.mSelectedPlan;
        PaymentManagementAdapter adapterSubscriptions = this.methodItem;
        PaymentViewModel paymentViewModel = this.mViewModel;
        long selectedPlanFlags = flags & 0x240L;
        long methodItemFlags = flags & 0x280L;
        // 0x33d is the union of the five masks below. For example, if only the icon observable
        // changed, flags is 0x4: only the 0x304 block reads a value, and only logoImage is updated
        // further down.
        if ((flags & 0x33dL) != 0) {
            if ((flags & 0x301L) != 0) {
                ObservableField<String> titleMethods = paymentViewModel != null ? paymentViewModel.getEmptyMessage() : null;
                // Moves slot 0 to the current observable, or drops it when null, so later set()
                // calls on it reach onFieldChange with localFieldId 0.
                updateRegistration(0, titleMethods);
                if (titleMethods != null) {
                    textTitle = (String) titleMethods.get();
                }
            }
            if ((flags & 0x304L) != 0) {
                ObservableInt logoTypePayment = paymentViewModel != null ? paymentViewModel.getIcon() : null;
                updateRegistration(2, logoTypePayment);
                if (logoTypePayment != null) {
                    logoTypeIcon = logoTypePayment.get();
                }
            }
            if ((flags & 0x308L) != 0) {
                ObservableInt visibilityAddPayment = paymentViewModel != null ? paymentViewModel.getEmptyVisibility() : null;
                updateRegistration(3, visibilityAddPayment);
                if (visibilityAddPayment != null) {
                    visibilityButtonAddNewAssociated = visibilityAddPayment.get();
                }
            }
            if ((flags & 0x310L) != 0) {
                ObservableInt colorNameTypePayment = paymentViewModel != null ? paymentViewModel.getIconColor() : null;
                updateRegistration(4, colorNameTypePayment);
                if (colorNameTypePayment != null) {
                    colorText = colorNameTypePayment.get();
                }
            }
            if ((flags & 0x320L) != 0) {
                ObservableInt visibilityShimmer = paymentViewModel != null ? paymentViewModel.getButtonVisibility() : null;
                updateRegistration(5, visibilityShimmer);
                if (visibilityShimmer != null) {
                    shimmerVisibility = visibilityShimmer.get();
                }
            }
        }
        // Every value is read before any view is written, and each write uses the same mask as its
        // read.
        if ((flags & 0x308L) != 0) {
            this.paymentManagementContainer.setVisibility(visibilityButtonAddNewAssociated);
        }
        if ((flags & 0x304L) != 0) {
            ViewExtensionsKt.setImageRes(this.logoImage, logoTypeIcon);
        }
        if (methodItemFlags != 0) {
            this.plansList.setAdapter(adapterSubscriptions);
        }
        if (selectedPlanFlags != 0) {
            this.benefitsList.setAdapter(item);
        }
        if ((flags & 0x320L) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((flags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textTitle);
        }
        // The title text and its color come from separate observables, so either can change
        // without the other being reapplied.
        if ((flags & 0x310L) != 0) {
            ViewExtensionsKt.setTextColorRes(this.titleText, colorText);
        }
        // Runs on every pass, whatever the flags, so changes pending in the include are applied in
        // the same pass.
        executeBindingsOn(this.toolbarInclude);
    }

    /**
     * Bit 0x2 alone counts here even though no block in executeBindings tests it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x200 instead of ORing it in; 0x200 is in every mask, so one full pass covers any
     * older bits.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x200;
        }
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true makes the base class
     * schedule a rebind; returning false leaves the views as they are.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleMethod((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbarInclude((ShimmerCardBinding) object, fieldId);
            case 2:
                return onChangeViewModelLogoTypePayment((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelVisibilityAddPayment((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelColorNameTypePayment((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelVisibilityShimmer((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarInclude(ShimmerCardBinding ShimmerCardBinding, int fieldId) {
        // fieldId 0 is how ObservableField and ObservableInt report a set(); any other id is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitleMethod(ObservableField<String> titleMethods, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Reaches the 0x301 block, which rereads the title.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLogoTypePayment(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Reaches the 0x304 block, which refreshes logoImage.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelVisibilityAddPayment(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Reaches the 0x308 block, which sets paymentManagementContainer's visibility.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelColorNameTypePayment(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Reaches the 0x310 block, which sets titleText's color.
            this.mDirtyFlags |= 0x10;
        }
        return true;
    }

    private boolean onChangeViewModelVisibilityShimmer(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Reaches the 0x320 block, which sets shimmerLayout's visibility.
            this.mDirtyFlags |= 0x20;
        }
        return true;
    }
}

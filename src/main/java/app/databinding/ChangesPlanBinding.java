/*
 * Binds the plan-changes payment screen. The constructor receives thirty views by position and
 * keeps sixteen as final fields, among them the amounts, the confirm button, the coupon input, the
 * loading shimmer, the options list, the quantity stepper and the terms checkbox. Two bindable
 * values sit beside the views: a selected plan typed as ConsiderationPaymentAdapter, and a
 * ChangesPlanViewModel. Subclasses implement the setters that store them, and the public getters
 * read the protected fields back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.components.text.TextAmount;
import com.seldetra.components.views.stepper.StepperView;
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangesPlanViewModel;

import app.ui.paymentterms.ConsiderationPaymentAdapter;

public abstract class ChangesPlanBinding extends ViewDataBinding {
    public final TextAmount totalAmount;

    public final TextAmount discountAmount;

    public final ProgressButton confirmButton;

    public final MaterialCardView summaryCard;

    public final AppCompatTextView considerations;

    public final ConstraintLayout planContainer;

    public final ConstraintLayout planDetailContainer;

    public final AppCompatTextView descriptionMailContact;

    public final AppCompatTextView emailContact;

    public final UIEditCustomLayout couponInput;

    public final ShimmerFrameLayout loadingShimmer;

    public final RecyclerView optionsList;

    public final StepperView quantityStepper;

    public final AppCompatTextView termsAndConditionsText;

    public final AppCompatCheckBox termsCheckBox;

    public final AppCompatTextView titlePayChanges;

    /**
     * Only a setter implementation writes this, since the base class never assigns it, so
     * getSelectedPlan returns null until one does.
     */
    protected ConsiderationPaymentAdapter mSelectedPlan;

    protected ChangesPlanViewModel mViewModel;

    /**
     * Five fields take an argument under another name: considerations from planTitle,
     * descriptionMailContact from planSubtitle, emailContact from planPrice,
     * termsAndConditionsText from footerText, and titlePayChanges from disclaimerText. Many
     * parameters share the AppCompatTextView, ConstraintLayout or View type, so an argument in the
     * wrong slot compiles and binds the wrong view.
     */
    public ChangesPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView totalLabel, TextAmount totalAmount, AppCompatTextView discountLabel,
            ConstraintLayout discountContainer, TextAmount discountAmount,
            ConstraintLayout totalContainer, ProgressButton confirmButton,
            MaterialCardView summaryCard, AppCompatTextView planTitle,
            ConstraintLayout planHeader, ConstraintLayout planContainer,
            ConstraintLayout planDetailContainer, AppCompatTextView planSubtitle, View planDivider,
            ConstraintLayout couponContainer, AppCompatTextView planPrice,
            UIEditCustomLayout couponInput, ConstraintLayout optionsContainer,
            ShimmerFrameLayout loadingShimmer, View footerDivider, AppCompatTextView termsLabel,
            NestedScrollView scrollView, ConstraintLayout footerContainer, RecyclerView optionsList,
            StepperView quantityStepper, AppCompatTextView quantityLabel,
            AppCompatTextView footerText, AppCompatCheckBox termsCheckBox,
            AppCompatTextView disclaimerText, View disclaimerDivider) {
        // Java runs the superclass constructor first, handing ViewDataBinding the root and the
        // count of locally tracked fields, and only then are the final view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.totalAmount = totalAmount;
        this.discountAmount = discountAmount;
        this.confirmButton = confirmButton;
        this.summaryCard = summaryCard;
        this.considerations = planTitle;
        this.planContainer = planContainer;
        this.planDetailContainer = planDetailContainer;
        this.descriptionMailContact = planSubtitle;
        this.emailContact = planPrice;
        this.couponInput = couponInput;
        this.loadingShimmer = loadingShimmer;
        this.optionsList = optionsList;
        this.quantityStepper = quantityStepper;
        this.termsAndConditionsText = footerText;
        this.termsCheckBox = termsCheckBox;
        this.titlePayChanges = disclaimerText;
    }

    public ConsiderationPaymentAdapter getSelectedPlan() { return mSelectedPlan; }

    public ChangesPlanViewModel getViewModel() { return mViewModel; }

    /**
     * Every concrete subclass must implement this. The base class declares the storage but leaves
     * assigning mSelectedPlan to the implementation.
     */
    public abstract void setSelectedPlan(ConsiderationPaymentAdapter selectedPlan);

    public abstract void setViewModel(ChangesPlanViewModel viewModel);
}

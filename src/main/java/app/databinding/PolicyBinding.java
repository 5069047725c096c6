/*
 * Gives typed access to the views of a policy detail layout and declares four bound variables: a
 * PolicyViewModel, a PlanDetails coverage, a DocumentsAdapter plan and a Policy. The constructor
 * passes its first three arguments to ViewDataBinding and keeps thirty-six of its fifty-two view
 * arguments, each in the field of the same name. Barriers, guidelines and several text views are
 * accepted but not held. The four setters are abstract, so what a bound value does to the views
 * lives in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PolicyBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    /**
     * ItemVendModal and SaleId are both CardView and are the first two view arguments, so swapping
     * them in the call compiles but swaps the fields. Their capitalised names are kept as they
     * stand in code that refers to them.
     */
    public final androidx.cardview.widget.CardView ItemVendModal;
    public final androidx.cardview.widget.CardView SaleId;
    /**
     * SelectResId is a PromotionalCard from the components package rather than a platform view, so
     * its API comes from that class.
     */
    public final com.seldetra.components.cards.promotional.PromotionalCard SelectResId;
    public final android.widget.ImageButton btnback;
    public final androidx.constraintlayout.widget.ConstraintLayout cardId;
    public final androidx.constraintlayout.widget.ConstraintLayout cardServiceProviders;
    public final androidx.constraintlayout.widget.ConstraintLayout cardStatus;
    /**
     * cardwarrantycoverages is a ConstraintLayout Group, whose visibility setting carries over to
     * the views it references. The other Group argument, cardWarrantyMaterials, is not kept as a
     * field.
     */
    public final androidx.constraintlayout.widget.Group cardwarrantycoverages;
    /**
     * exampleOneValue and exampleTwoValue are plain Views, so without a cast only View methods
     * such as visibility or background apply.
     */
    public final android.view.View exampleOneValue;
    public final android.view.View exampleTwoValue;
    public final androidx.appcompat.widget.AppCompatImageButton idLv;
    public final com.seldetra.components.views.badges.BadgesView idPolicy;
    /**
     * idTop is a ShimmerFrameLayout from the Shimmer library, a container that can play a shimmer
     * effect over its children.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout idTop;
    public final androidx.appcompat.widget.AppCompatTextView lender;
    public final androidx.appcompat.widget.AppCompatTextView macBank;
    /**
     * materialBtnCustom is held, but materialButtonRims, the ProgressButton passed right after it,
     * is not.
     */
    public final com.google.android.material.button.MaterialButton materialBtnCustom;
    public final androidx.appcompat.widget.AppCompatTextView nameCity;
    public final androidx.appcompat.widget.AppCompatTextView percentage;
    public final androidx.appcompat.widget.AppCompatTextView priceCutoff;
    public final androidx.appcompat.widget.AppCompatTextView priceWithDiscount;
    public final androidx.appcompat.widget.AppCompatTextView priceWithOutDiscount;
    public final androidx.appcompat.widget.AppCompatTextView reminderChildMessage;
    public final androidx.appcompat.widget.AppCompatTextView serviceProviders;
    public final androidx.appcompat.widget.AppCompatTextView statusPolicy;
    /**
     * termCoverage, termCoverage2 and termCoverage3 share a type and arrive in sequence, so their
     * order in the call fixes which field gets which view.
     */
    public final androidx.appcompat.widget.AppCompatTextView termCoverage;
    public final androidx.appcompat.widget.AppCompatTextView termCoverage2;
    public final androidx.appcompat.widget.AppCompatTextView termCoverage3;
    public final androidx.appcompat.widget.AppCompatTextView txtCondition;
    public final androidx.appcompat.widget.AppCompatTextView txtCoverageId;
    public final androidx.appcompat.widget.AppCompatTextView txtDescriptionEmail;
    public final androidx.appcompat.widget.AppCompatTextView txtPlateNumber;
    public final androidx.appcompat.widget.AppCompatTextView txtRealPlateNumber;
    /**
     * Of the four txtmaxpriceexample arguments, only the first is kept as a field; the other three
     * are reached only from the root.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtmaxpriceexample1;
    public final androidx.appcompat.widget.AppCompatTextView txtSummary;
    public final android.widget.TextView vehicle;
    public final androidx.appcompat.widget.AppCompatTextView voucherPolicy;
    /**
     * None of the four bound fields is assigned in the constructor, so each starts as null. There
     * are setters but no getters for them, so callers read the public m-fields directly.
     */
    public com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel mPolicyViewModel;
    public app.model.PlanDetails mCoverage;
    public app.document.adapter.DocumentsAdapter mPlan;
    public com.seldetra.entities.Policy mPolicy;

    /**
     * The fifty-two view arguments follow the first three, with long runs of AppCompatTextView. An
     * argument shifted by one position still compiles but shifts every following text field of
     * that type.
     */
    public PolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView ItemVendModal
        , androidx.cardview.widget.CardView SaleId
        , com.seldetra.components.cards.promotional.PromotionalCard SelectResId
        , androidx.constraintlayout.widget.Barrier barrierPrice
        , android.widget.ImageButton btnback
        , android.widget.TextView btnrightcali
        , android.widget.TextView btnrightid
        , android.widget.TextView btntext
        , androidx.constraintlayout.widget.ConstraintLayout cardCutoffPrice
        , androidx.constraintlayout.widget.ConstraintLayout cardId
        , androidx.constraintlayout.widget.ConstraintLayout cardServiceProviders
        , androidx.constraintlayout.widget.ConstraintLayout cardStatus
        , androidx.constraintlayout.widget.Group cardWarrantyMaterials
        , androidx.constraintlayout.widget.Group cardwarrantycoverages
        , android.view.View exampleOneValue
        , android.view.View exampleTwoValue
        , androidx.constraintlayout.widget.ConstraintLayout guidePolicy
        , androidx.appcompat.widget.AppCompatTextView headerText
        , androidx.appcompat.widget.AppCompatTextView hintColor
        , androidx.constraintlayout.widget.Guideline guidePrice
        , androidx.constraintlayout.widget.Guideline guideWarranty
        , androidx.appcompat.widget.AppCompatImageButton idLv
        , com.seldetra.components.views.badges.BadgesView idPolicy
        , com.facebook.shimmer.ShimmerFrameLayout idTop
        , androidx.appcompat.widget.AppCompatTextView lender
        , androidx.appcompat.widget.AppCompatTextView macBank
        , com.google.android.material.button.MaterialButton materialBtnCustom
        , com.seldetra.components.button.ProgressButton materialButtonRims
        , androidx.appcompat.widget.AppCompatTextView nameCity
        , androidx.appcompat.widget.AppCompatTextView percentage
        , androidx.appcompat.widget.AppCompatTextView priceCutoff
        , androidx.appcompat.widget.AppCompatTextView priceWithDiscount
        , androidx.appcompat.widget.AppCompatTextView priceWithOutDiscount
        , androidx.appcompat.widget.AppCompatTextView reminderChildMessage
        , androidx.appcompat.widget.AppCompatTextView serviceProviders
        , androidx.appcompat.widget.AppCompatTextView statusPolicy
        , androidx.appcompat.widget.AppCompatTextView termCoverage
        , androidx.appcompat.widget.AppCompatTextView termCoverage2
        , androidx.appcompat.widget.AppCompatTextView termCoverage3
        , androidx.appcompat.widget.AppCompatTextView txtCondition
        , androidx.appcompat.widget.AppCompatTextView txtCoverageId
        , androidx.appcompat.widget.AppCompatTextView txtDescriptionEmail
        , androidx.appcompat.widget.AppCompatTextView txtPlateNumber
        , androidx.appcompat.widget.AppCompatTextView txtRealPlateNumber
        , androidx.appcompat.widget.AppCompatTextView txtmaxpriceexample1
        , androidx.appcompat.widget.AppCompatTextView txtmaxpriceexample2
        , androidx.appcompat.widget.AppCompatTextView txtmaxpriceexample3
        , androidx.appcompat.widget.AppCompatTextView txtmaxpriceexample4
        , androidx.appcompat.widget.AppCompatTextView txtSummary
        , android.widget.TextView vehicle
        , androidx.appcompat.widget.AppCompatTextView voucherPolicy
        , android.widget.TextView voucherText
    ) {
        // ViewDataBinding is built first; the thirty-six assignments that follow only copy
        // references and do no lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.ItemVendModal = ItemVendModal;
        this.SaleId = SaleId;
        this.SelectResId = SelectResId;
        this.btnback = btnback;
        this.cardId = cardId;
        this.cardServiceProviders = cardServiceProviders;
        this.cardStatus = cardStatus;
        this.cardwarrantycoverages = cardwarrantycoverages;
        this.exampleOneValue = exampleOneValue;
        this.exampleTwoValue = exampleTwoValue;
        this.idLv = idLv;
        this.idPolicy = idPolicy;
        this.idTop = idTop;
        this.lender = lender;
        this.macBank = macBank;
        this.materialBtnCustom = materialBtnCustom;
        this.nameCity = nameCity;
        this.percentage = percentage;
        this.priceCutoff = priceCutoff;
        this.priceWithDiscount = priceWithDiscount;
        this.priceWithOutDiscount = priceWithOutDiscount;
        this.reminderChildMessage = reminderChildMessage;
        this.serviceProviders = serviceProviders;
        this.statusPolicy = statusPolicy;
        this.termCoverage = termCoverage;
        this.termCoverage2 = termCoverage2;
        this.termCoverage3 = termCoverage3;
        this.txtCondition = txtCondition;
        this.txtCoverageId = txtCoverageId;
        this.txtDescriptionEmail = txtDescriptionEmail;
        this.txtPlateNumber = txtPlateNumber;
        this.txtRealPlateNumber = txtRealPlateNumber;
        this.txtmaxpriceexample1 = txtmaxpriceexample1;
        this.txtSummary = txtSummary;
        this.vehicle = vehicle;
        this.voucherPolicy = voucherPolicy;
    }

    /**
     * Abstract like the other three setters. Whatever this stores, the class offers no
     * getCoverage, so the value is read back through mCoverage.
     */
    public abstract void setCoverage(app.model.PlanDetails coverage);

    public abstract void setPlan(app.document.adapter.DocumentsAdapter plan);

    /**
     * The view model, like the other bound values, is handed in after construction and can only be
     * pushed to the views by the subclass's implementation.
     */
    public abstract void setPolicyViewModel(com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel policyViewModel);

    /**
     * Separate from setPolicyViewModel, so a Policy can be bound without a view model and the
     * reverse; each call affects only its own variable.
     */
    public abstract void setPolicy(com.seldetra.entities.Policy policy);
}

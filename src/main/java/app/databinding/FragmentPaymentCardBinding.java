/*
 * Declares the view handles and the two view-model slots for the card payment fragment's layout
 * binding. It is an abstract base: a subclass finds the views in the inflated tree, passes them to
 * this constructor and implements both setters. The nested card-form binding is kept as
 * layoutCreateCard so the subclass can hand its view model down to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentCardBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    public final androidx.appcompat.widget.AppCompatCheckBox cardCreateCheckBoxAuthorize;
    public final androidx.appcompat.widget.AppCompatCheckBox cardCreateCheckBoxOverdue;
    public final androidx.constraintlayout.widget.ConstraintLayout termsLayout;
    /**
     * A nested binding, not a View; the card form's views are reached through its own fields.
     */
    public final app.databinding.PaymentCreateCardBinding layoutCreateCard;
    public com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel mValidationCardViewModel;
    public com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel mPaymentQuoteViewModel;

    /**
     * Arguments are positional. checkWithMessage becomes cardCreateCheckBoxAuthorize,
     * checkWithMessage2 becomes cardCreateCheckBoxOverdue, footer becomes termsLayout and
     * refFooter becomes the nested binding. Swapping the two checkbox arguments compiles cleanly
     * but swaps which box each field names.
     */
    public FragmentPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkWithMessage
        , androidx.appcompat.widget.AppCompatCheckBox checkWithMessage2
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , app.databinding.PaymentCreateCardBinding refFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCreateCheckBoxAuthorize = checkWithMessage;
        this.cardCreateCheckBoxOverdue = checkWithMessage2;
        this.termsLayout = footer;
        this.layoutCreateCard = refFooter;
    }

    public abstract void setValidationCardViewModel(com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel validationCardViewModel);

    public abstract void setPaymentQuoteViewModel(com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel paymentQuoteViewModel);
}

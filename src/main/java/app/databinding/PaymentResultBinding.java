/*
 * Abstract binding exposing a title and a description text view, with a public Step variable that
 * the subclass fills through setPaymentResult.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Step;

public abstract class PaymentResultBinding extends ViewDataBinding {
    public static final int STATUS_LOADING = 0;
    public final AppCompatTextView titleText;
    /**
     * The field is public, so it can be read directly; only the abstract setter is declared to
     * change it.
     */
    public Step paymentResult;
    public final AppCompatTextView descriptionText;

    public PaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, ConstraintLayout contentLayout,
            AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setPaymentResult(Step paymentResult);
}

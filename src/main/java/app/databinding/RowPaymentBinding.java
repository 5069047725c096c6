/*
 * Abstract base for a payment row binding: the constructor passes the component, root and field
 * count up to ViewDataBinding and keeps four views, while a concrete subclass implements
 * setPaymentDetail to store the detail and rebind the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.text.TextAmount;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.PaymentDetail;

public abstract class RowPaymentBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    public final BadgesView statusView;

    public final TextAmount amountView;

    public final AppCompatTextView dateTimeLabel;

    public final LinearLayout detail;

    /**
     * Starts null until setPaymentDetail assigns it.
     */
    public PaymentDetail paymentDetail;

    /**
     * buttonsLayout and detail are both LinearLayout, told apart only by position. A swapped
     * argument compiles and leaves detail pointing at the other layout.
     */
    public RowPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, BadgesView statusView, TextAmount amountView, LinearLayout buttonsLayout, AppCompatTextView dateTimeLabel, LinearLayout detail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.amountView = amountView;
        this.dateTimeLabel = dateTimeLabel;
        // buttonsLayout is received but never stored, so detail is the only LinearLayout this
        // class keeps.
        this.detail = detail;
    }

    public abstract void setPaymentDetail(PaymentDetail paymentDetail);

}

/*
 * Abstract data-binding class for a payment-history row. It exposes the row's badges, amount, date
 * and status views and a PaymentDetail variable that a subclass sets through setPaymentDetail. The
 * variable field is public and has no getter, so callers read the field directly; it stays null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.text.TextAmount;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.PaymentDetail;

public abstract class RecyclerPaymentRecordBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final BadgesView badges;
    public final TextAmount amount;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public PaymentDetail mPaymentDetail;

    public RecyclerPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, BadgesView badges, TextAmount amount, AppCompatTextView dateText, AppCompatTextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badges = badges;
        this.amount = amount;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setPaymentDetail(PaymentDetail paymentDetail);
}

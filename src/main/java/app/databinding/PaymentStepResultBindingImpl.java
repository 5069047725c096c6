/*
 * Shows the outcome of a payment step. A PayStepResult supplies an order, a reference and a card,
 * and executeBindings copies their amount, currency, product name, policy number, card number and
 * card type into text views. setPayStep and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, checks each part of the model for
 * null, and writes every view when either bit is set. No observable fields are registered, so
 * later changes inside the model reach the views only through another setPayStep or invalidateAll
 * call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.assistance.sel.question.ViewExtensionsKt;
import app.databinding2.PcFrameBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.payment.entities.Card;
import com.seldetra.payment.entities.Order;
import com.seldetra.payment.entities.reference.Reference;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.model.PayStepResult;

public class PaymentStepResultBindingImpl extends PayStepBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Views found by id go into slots 12 to 18 of the bindings array, and slots 0 to 11 are
        // filled from the layout's binding tags.
        VIEW_IDS.put(R.id.contentHeader, 12);
        VIEW_IDS.put(R.id.pcTextTitle, 13);
        VIEW_IDS.put(R.id.pcTextDescription, 14);
        VIEW_IDS.put(R.id.pcCardContainerConstancy, 15);
        VIEW_IDS.put(R.id.pcTextConstancyTitle, 16);
        VIEW_IDS.put(R.id.pcContent, 17);
        VIEW_IDS.put(R.id.pcButtonGoInsurance, 18);
    }

    public final NestedScrollView scrollRoot;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView amountText;
    public final AppCompatTextView productNameLabel;
    public final AppCompatTextView policyNumberText;
    public final AppCompatTextView productLabel;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView cardNumberLabel;
    public final AppCompatTextView cardTypeLabel;
    public final AppCompatTextView cardTypeText;
    public long mDirtyFlags;

    public PaymentStepResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    private PaymentStepResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , bindings[12] != null ? PcFrameBinding.bind((View) bindings[12]) : null
                , (AppCompatTextView) bindings[7]
                , (ProgressButton) bindings[18]
                , (MaterialCardView) bindings[15]
                , (LinearLayout) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
        );
        // -1 marks every bit dirty, though invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.amountLabel = (AppCompatTextView) bindings[10];
        this.amountLabel.setTag(null);
        this.amountText = (AppCompatTextView) bindings[11];
        this.amountText.setTag(null);
        this.productNameLabel = (AppCompatTextView) bindings[2];
        this.productNameLabel.setTag(null);
        this.policyNumberText = (AppCompatTextView) bindings[3];
        this.policyNumberText.setTag(null);
        this.productLabel = (AppCompatTextView) bindings[4];
        this.productLabel.setTag(null);
        this.productNameText = (AppCompatTextView) bindings[5];
        this.productNameText.setTag(null);
        this.cardNumberLabel = (AppCompatTextView) bindings[6];
        this.cardNumberLabel.setTag(null);
        this.cardTypeLabel = (AppCompatTextView) bindings[8];
        this.cardTypeLabel.setTag(null);
        this.cardTypeText = (AppCompatTextView) bindings[9];
        this.cardTypeText.setTag(null);
        this.paymentMethodDescription.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 232 is accepted; any other id returns false, which tells the caller
        // this binding has no such variable.
        if (232 == variableId) {
            setPayStep((PayStepResult) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayStep(PayStepResult payStep) {
        this.payStep = payStep;
        synchronized (this) {
            // Bit value 1 records that the model changed, and executeBindings tests it together
            // with the invalidateAll bit 2.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(232);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter called during this pass
            // sets a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String orderAmount = null;
        String orderAmountDescription = null;
        String productName = null;
        String policyNumber = null;
        String cardNumber = null;
        String cardType = null;
        PayStepResult payStep = this.payStep;

        if ((dirtyFlags & 0b11) != 0) {

            // When payStep is null every local stays null, and the views below are all bound with
            // null values.
            if (payStep != null) {
                // read payStep.order
                Order payStepOrder = payStep.getOrder();
                // read payStep.reference
                Reference payStepReference = payStep.getReference();
                // read payStep.card
                Card payStepCard = payStep.getCard();


                if (payStepOrder != null) {
                    // read payStep.order.amount
                    orderAmount = payStepOrder.getAmount();
                }
                if (payStepReference != null) {
                    // read payStep.reference.productName
                    productName = payStepReference.getProductName();
                    // read payStep.reference.policyNumber
                    policyNumber = payStepReference.getPolicyNumber();
                }
                if (payStepCard != null) {
                    // read payStep.card.card
                    cardNumber = payStepCard.getCard();
                    // read payStep.card.type
                    cardType = payStepCard.getType();
                }

                // A null currency, or any currency other than PEN, takes the US$ branch, because
                // equals is called on the literal.
                if (payStepOrder != null) {
                    // read payStep.order.currency
                    String payStepOrderCurrency = payStepOrder.getCurrency();

                    // read payStep.order.currency == PEN
                    boolean payStepOrderCurrencyPen = "PEN".equals(payStepOrderCurrency);

                    if (payStepOrderCurrencyPen) {

                        // read payStep.order.currency.equals("PEN") ? "S/" : "US$"
                        String payStepOrderCurrencyEqualsPener = "S/";
                        orderAmountDescription = payStepOrderCurrencyEqualsPener;
                    } else {

                        // read payStep.order.currency.equals("PEN") ? "S/" : "US$"
                        String payStepOrderCurrencyEqualsPenel = "US$";
                        orderAmountDescription = payStepOrderCurrencyEqualsPenel;
                    }

                    // Example: currency PEN with amount 150.00 gives S/ 150.00, and currency USD
                    // with the same amount gives US$ 150.00.
                    orderAmountDescription +=
                            " " + payStepOrder.getAmount();
                }
            }
        }

        if ((dirtyFlags & 0b11) != 0) {
            // This uses the same mask as above, so either a model change or a full invalidate
            // rewrites every view.
            ViewExtensionsKt.bindValue(amountLabel, orderAmount);
            // amountText gets the prefixed text, then is shown only when there is an amount; each
            // label likewise shows only with its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, orderAmountDescription);
            ViewExtensionsKt.bindValue(amountText, orderAmount);
            ViewExtensionsKt.bindValue(productNameLabel, productName);
            // The policy number text is set and then passed to bindDetail rather than bindValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(policyNumberText, policyNumber);
            ViewExtensionsKt.bindDetail(policyNumberText, policyNumber);
            ViewExtensionsKt.bindValue(productLabel, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productNameText, productName);
            ViewExtensionsKt.bindValue(productNameText, productName);
            ViewExtensionsKt.bindValue(cardNumberLabel, cardNumber);
            ViewExtensionsKt.bindValue(cardTypeLabel, cardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cardTypeText, cardType);
            ViewExtensionsKt.bindValue(cardTypeText, cardType);
            // The payment method description is keyed to the card number, not the card type.
            ViewExtensionsKt.bindValue(paymentMethodDescription, cardNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from a setter or invalidateAll until the next executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the 0b11 mask, so the next executeBindings recomputes everything.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a field count of 0 and nothing is registered, so there is no
        // change to react to.
        return false;
    }
}

/*
 * Binds a selectable payment method row with an icon, title, description, arrow icon, action text
 * and selection check box. Two bound values sit in protected fields: a PaymentMethodObservable
 * item and a PaymentMethodObject settings. They are read through getItem and getSettings and
 * supplied through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.cardlist.adapter.PaymentMethodObservable;
import app.ui.viewobject.PaymentMethodObject;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconView;
    protected PaymentMethodObservable mItem;
    public final AppCompatCheckBox selectBox;
    protected PaymentMethodObject mSettings;
    public final AppCompatTextView titleText;

    /**
     * Both getters return the stored reference directly. This class never writes mItem or
     * mSettings, so both are null until assigned elsewhere.
     */
    public PaymentMethodObservable getItem() { return mItem; }

    public PaymentMethodObject getSettings() { return mSettings; }

    public abstract void setItem(PaymentMethodObservable paymentMethodObservable);

    public abstract void setSettings(PaymentMethodObject paymentMethodViewObject);

    /**
     * The two image views map by position, the first to iconView and the second to arrowIcon. The
     * three text views become titleText, descriptionText and actionText in that order.
     */
    public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, AppCompatCheckBox appCompatCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextView;
        this.descriptionText = appCompatTextView2;
        this.arrowIcon = appCompatImageView2;
        this.actionText = appCompatTextView3;
        this.selectBox = appCompatCheckBox;
    }
}

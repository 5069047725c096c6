/*
 * Gives code typed access to the thanks screen's views. A generated subclass passes each view to
 * the constructor, which keeps them as final fields, and inflate builds the layout through
 * DataBindingUtil and returns the binding as this type. No view model or binding variable is
 * declared here, so other code must write whatever the screen shows into these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

import app.databinding2.PcFrameBinding;

/**
 * Views of the card association thanks screen (activity_payment_option_congrat): the title and
 * description, the product, policy and card of the association, and the back button.
 */
public abstract class PaymentCongratsBindingBase extends ViewDataBinding {
  public final AppCompatTextView congratsCardNumber;

  public final AppCompatTextView congratsDescription;

  public final AppCompatTextView congratsPolicyNumber;

  public final AppCompatTextView congratsPolicyTitle;

  public final AppCompatTextView congratsProduct;

  public final AppCompatTextView congratsProductName;

  public final AppCompatTextView congratsTitle;

  /**
   * A binding for an included layout rather than a view, so the header's own views are reached
   * through this object's fields.
   */
  public final PcFrameBinding contentHeader;

  public final ProgressButton goBackPayMethod;

  public final MaterialCardView pcCardContainerConstancy;

  public final LinearLayout pcContent;

  public final AppCompatTextView pcTextConstancyTitle;

  /**
   * Views are matched by position only. Eight parameters share the AppCompatTextView type, so
   * swapping two of them still compiles but wires a text view to the wrong field.
   */
  public PaymentCongratsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView congratsCardNumber, AppCompatTextView congratsDescription,
      AppCompatTextView congratsPolicyNumber, AppCompatTextView congratsPolicyTitle,
      AppCompatTextView congratsProduct, AppCompatTextView congratsProductName,
      AppCompatTextView congratsTitle, PcFrameBinding contentHeader,
      ProgressButton goBackPayMethod, MaterialCardView pcCardContainerConstancy,
      LinearLayout pcContent, AppCompatTextView pcTextConstancyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congratsCardNumber = congratsCardNumber;
    this.congratsDescription = congratsDescription;
    this.congratsPolicyNumber = congratsPolicyNumber;
    this.congratsPolicyTitle = congratsPolicyTitle;
    this.congratsProduct = congratsProduct;
    this.congratsProductName = congratsProductName;
    this.congratsTitle = congratsTitle;
    this.contentHeader = contentHeader;
    this.goBackPayMethod = goBackPayMethod;
    this.pcCardContainerConstancy = pcCardContainerConstancy;
    this.pcContent = pcContent;
    this.pcTextConstancyTitle = pcTextConstancyTitle;
  }

  public static PaymentCongratsBindingBase inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root, so the caller must place
    // getRoot() itself, for example with setContentView. The generic result is inferred as this
    // class, so the layout's binding must extend it or the return throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.activity_payment_option_congrat, null, false);
  }
}

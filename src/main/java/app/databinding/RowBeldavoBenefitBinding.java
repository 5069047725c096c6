/*
 * Declares an abstract data-binding holder for a benefit row. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and keeps four text views as
 * public final fields. A click listener and a BeldavoBenefit sit in plain public fields, which a
 * subclass fills through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.beldavo.BeldavoBenefit;
import app.benefits.ui.BenefitClickListener;

public abstract class RowBeldavoBenefitBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView titleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView detailText;

  public BenefitClickListener mEntry;

  public BeldavoBenefit mStatus;

  static {
    // The constant is assigned 0 in the static block, not at its declaration.
    DEFAULT_VALUE = 0;
  }

  /**
   * The barrier, icon image and card view arrive here but are not stored; only four text views
   * become fields.
   */
  public RowBeldavoBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatTextView titleText, AppCompatImageView iconImage,
      MaterialCardView cardView, AppCompatTextView dateText, AppCompatTextView totalText,
      AppCompatTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = dateText;
    this.dateText = totalText;
    this.detailText = amountText;
  }

  public abstract void setEntry(BenefitClickListener entry);

  public abstract void setStatus(BeldavoBenefit status);
}

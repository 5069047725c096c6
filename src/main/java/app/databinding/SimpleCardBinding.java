/*
 * Binding base for a card that keeps only its root layout and exposes a PersonFormViewModel slot
 * through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.affiliate.form.PersonFormViewModel;

public abstract class SimpleCardBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;
  /**
   * Public and never assigned in this class, so it stays null until set.
   */
  public PersonFormViewModel cardItem;
  public final ConstraintLayout rootLayout;

  /**
   * titleText is accepted but not stored.
   */
  public SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setCardItem(PersonFormViewModel cardItem);

}

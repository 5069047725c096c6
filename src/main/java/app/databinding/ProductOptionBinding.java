/*
 * Abstract data binding for a selectable plate option row with a checkbox, code text and title
 * text, bound to a SelectablePlate.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.soat.model.SelectablePlate;

public abstract class ProductOptionBinding extends ViewDataBinding {
  protected SelectablePlate productOption;

  /**
   * The field named ProductOptionBinding holds the checkbox passed as radioButton.
   */
  public final AppCompatCheckBox ProductOptionBinding;

  public final AppCompatTextView titleText;

  public final AppCompatTextView codeText;

  public ProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox radioButton, AppCompatImageView selectionImage,
      AppCompatTextView codeText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProductOptionBinding = radioButton;
    this.titleText = titleText;
    this.codeText = codeText;
  }

  /**
   * getProductOption returns whatever the subclass's setter left in productOption, and null before
   * it is set.
   */
  public abstract void setProductOption(SelectablePlate productOption);

  public SelectablePlate getProductOption() {
    return productOption;
  }
}

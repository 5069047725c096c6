/*
 * Abstract data binding for a selectable card with an image, two checkboxes and price texts, bound
 * to an AssistanceAnswerViewObject through setCardOption. Fields are filled by constructor
 * position, and several field names differ from the parameter they receive.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.AssistanceAnswerViewObject;
import com.seldetra.components.cards.selector.UICardCustomImageRadioButton;

public abstract class ImageRadioCardBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public AssistanceAnswerViewObject cardOption;

  public final UICardCustomImageRadioButton radioCard;

  public final ConstraintLayout defaultContainer;

  public final AppCompatTextView titleText;

  public final AppCompatCheckBox firstCheckBox;

  public final AppCompatCheckBox secondCheckBox;

  public final AppCompatImageView rowAssistanceIcon;

  public final ConstraintLayout rowAssistanceLayout;

  public final ConstraintLayout rightLayout;

  public final AppCompatTextView priceText;

  public final AppCompatTextView detailText;

  public final ConstraintLayout shockContainer;

  static {
    DEFAULT_ID = 0;
  }

  public ImageRadioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UICardCustomImageRadioButton optionLayout, ConstraintLayout container,
      AppCompatTextView priceSubtitleText,
      AppCompatCheckBox radioButton, AppCompatCheckBox radioButton2,
      AppCompatImageView iconImage, ConstraintLayout lay1,
      ConstraintLayout lay2, AppCompatTextView priceText, AppCompatTextView titleText,
      ConstraintLayout fstprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCard = optionLayout;
    this.defaultContainer = container;
    // titleText receives the priceSubtitleText parameter, not the one named titleText.
    this.titleText = priceSubtitleText;
    this.firstCheckBox = radioButton;
    this.secondCheckBox = radioButton2;
    this.rowAssistanceIcon = iconImage;
    // rowAssistanceLayout and rightLayout are the views passed as lay1 and lay2.
    this.rowAssistanceLayout = lay1;
    this.rightLayout = lay2;
    this.priceText = priceText;
    // detailText is the view passed as titleText, and shockContainer is the one passed as
    // fstprice.
    this.detailText = titleText;
    this.shockContainer = fstprice;
  }

  /**
   * The subclass decides how the option is stored and applied to the card views.
   */
  public abstract void setCardOption(AssistanceAnswerViewObject cardOption);
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.AssistanceAnswerViewObject;
import com.seldetra.components.cards.selector.UICardCustomImageRadioButton;

/**
 * Radio card binding for one AssistanceAnswerViewObject. It exposes the card component, its
 * container, two check boxes, two inner layouts, an icon and a price block.
 */
public abstract class ImageRadioCardBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public AssistanceAnswerViewObject cardOption;

  public final UICardCustomImageRadioButton optionLayout;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  /**
   * Radio behaviour comes from AppCompatCheckBox views. Nothing in this class keeps radioButton
   * and radioButton2 from both being checked.
   */
  public final AppCompatCheckBox radioButton;

  public final AppCompatCheckBox radioButton2;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout lay1;

  public final ConstraintLayout lay2;

  public final AppCompatTextView priceText;

  public final AppCompatTextView priceSubtitleText;

  public final ConstraintLayout fstprice;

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
    this.optionLayout = optionLayout;
    this.container = container;
    this.titleText = priceSubtitleText;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.iconImage = iconImage;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.priceText = priceText;
    this.priceSubtitleText = titleText;
    this.fstprice = fstprice;
  }

  /**
   * Abstract, so how the option is shown across the two layouts is decided by the concrete
   * binding.
   */
  public abstract void setCardOption(AssistanceAnswerViewObject cardOption);
}

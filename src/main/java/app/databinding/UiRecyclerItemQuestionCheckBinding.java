/*
 * Base binding for a question option row that keeps the radio button, option icon and label views
 * together with the selected UIAnswerViewObject; its constructor stores the views it is given and
 * hands the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.UIAnswerViewObject;

public abstract class UiRecyclerItemQuestionCheckBinding extends ViewDataBinding {
  public final AppCompatRadioButton radioButton;

  public final AppCompatImageView optionIcon;

  public final TextView optionLabel;

  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public UIAnswerViewObject mSelectedOption;

  public UiRecyclerItemQuestionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, AppCompatImageView optionIcon, TextView optionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.optionIcon = optionIcon;
    this.optionLabel = optionLabel;
  }
}

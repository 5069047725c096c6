/*
 * Binds one radio-group row: a radio button, a label and their container. It holds an
 * AssistanceAnswerViewObject as a public @Bindable variable set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.AssistanceAnswerViewObject;

public abstract class RadioGroupBinding extends ViewDataBinding {
  /**
   * A compile-time constant of 0, inlined into any code that reads it.
   */
  public static final int defaultState = 0;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Public with no getter, so it is read directly. Assigning it directly skips setRadioGroup.
   */
  @Bindable
  public AssistanceAnswerViewObject mRadioGroup;

  public RadioGroupBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatRadioButton radioButton,
      @NonNull AppCompatTextView labelText, @NonNull ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.labelText = labelText;
    this.container = container;
  }

  /**
   * Abstract; null is accepted. The radio button, label and container are the views it can drive.
   */
  public abstract void setRadioGroup(@Nullable AssistanceAnswerViewObject radioGroup);
}

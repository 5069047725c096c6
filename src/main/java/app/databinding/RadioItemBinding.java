/*
 * Binds one radio option with an icon and a label. It keeps the three views as final fields after
 * passing the root view and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.AnswerViewObject;

public abstract class RadioItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Has no m prefix and no setter or getter here. It is a public field, and writing it is a plain
   * Java assignment that triggers nothing on its own.
   */
  @Bindable
  public AnswerViewObject radioOption;

  public RadioItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatRadioButton radioButton,
      @NonNull AppCompatImageView iconImage, @NonNull TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}

/*
 * Declares the binding base for a checkbox paired with a message TextView. viewState holds a
 * ChangeTypeViewObject as a public field, and this class declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.ChangeTypeViewObject;

public abstract class CheckBoxBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView messageText;

  public ChangeTypeViewObject viewState;

  public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.messageText = messageText;
  }
}

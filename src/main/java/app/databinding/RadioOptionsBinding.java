/*
 * Binding base for an options dialog with a back button, radio group, subtitle and confirm button.
 * It stores none of them and forwards only the parent's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  public RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, View divider, RadioGroup optionsGroup, TextView subtitleText,
      AppCompatButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Binds a confirmation message layout, keeping only its confirm button and message text as fields
 * once ViewDataBinding has taken the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmMessageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button buttonStart;

  public final TextView textViewModal;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConfirmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataContainer, ProgressBar progressBar, Button confirmButton,
      LinearLayout initContainer, TextView introInt, TextView labelOne, TextView labelThree,
      TextView messageText, TextView stateInt, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // buttonStart holds the view passed as confirmButton and textViewModal the one passed as
    // messageText, so callers must use the field names, not the parameter names.
    this.buttonStart = confirmButton;
    this.textViewModal = messageText;
  }
}

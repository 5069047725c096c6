/*
 * Binding base for a form with text inputs, a close icon and a done button. It keeps selected
 * views under field names that differ from the constructor's parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
  public static final int NO_STATE = 0;
  public final AppCompatButton btnDone;
  public final TextInputEditText etBirthDate;
  public final TextInputEditText etBond;
  public final ImageView ivClose;
  public final TextView tvBondTitle;
  public final TextView tvDelete;
  public final ConstraintLayout viewMember;

  /**
   * Parameters map to fields as follows: submitButton to btnDone, emailInput to etBirthDate,
   * passwordInput to etBond, iconView to ivClose, errorText to tvBondTitle, helperText to
   * tvDelete, and rootLayout to viewMember. When changing this, follow the field names.
   * progressBar, divider, both TextInputLayouts and separator are not kept.
   */
  public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, TextInputEditText emailInput, TextInputEditText passwordInput,
      ImageView iconView, ProgressBar progressBar, View divider, TextInputLayout emailLayout,
      TextInputLayout passwordLayout, TextView errorText, TextView helperText, View separator,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = submitButton;
    this.etBirthDate = emailInput;
    this.etBond = passwordInput;
    this.ivClose = iconView;
    this.tvBondTitle = errorText;
    this.tvDelete = helperText;
    this.viewMember = rootLayout;
  }
}

/*
 * Declares an abstract binding for a family-member insurance info row. It keeps two password input
 * fields, their TextInputLayout wrappers and a message text view as non-null public fields. The
 * title text and separator reach the constructor but are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowFamilyMemberInsuranceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText passwordConfirm;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordConfirmLayout;

  @NonNull
  public final TextView messageText;

  /**
   * The five stored views are assigned by position, so a subclass must pass them in this order:
   * password, confirmation, their two layouts, then the message.
   */
  public RowFamilyMemberInsuranceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText password, TextInputEditText passwordConfirm,
      TextInputLayout passwordLayout, TextInputLayout passwordConfirmLayout,
      TextView messageText, TextView titleText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordLayout = passwordLayout;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.messageText = messageText;
  }
}

/*
 * Abstract binding for a two-field input form that keeps two edit texts and two text views as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final TextInputEditText textInputEditTextBond;
    public final TextInputEditText textInputEditTextDateBirth;
    public final TextView buttonDelete;
    public final TextView textViewTitle;

    /**
     * Fields take views by position: textInputEditTextBond gets emailInput and
     * textInputEditTextDateBirth gets passwordInput. buttonDelete and textViewTitle get the two
     * error texts. Both input layouts and linePassword are dropped.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailInput, TextInputEditText passwordInput, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView emailErrorText, TextView passwordErrorText, View linePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputEditTextBond = emailInput;
        this.textInputEditTextDateBirth = passwordInput;
        this.buttonDelete = emailErrorText;
        this.textViewTitle = passwordErrorText;
    }
}

/*
 * Abstract binding for a personal-data form with text input layouts, their edit texts, helper text
 * views and a submit button. It also has a public view-model slot that the subclass's
 * setPersonalDataViewModel implementation handles. Most fields are filled from arguments with
 * different names, so a field's name does not tell which view in the layout it holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataViewModel;

public abstract class PersonalDataBinding extends ViewDataBinding {
    public final TextInputLayout phoneLayout;
    public final AppCompatEditText phoneInput;
    public final TextInputLayout departmentLayout;
    public final TextInputLayout emailLayout;
    public final AppCompatTextView ownerDni;
    public final AppCompatButton submitButton;
    public final TextInputEditText provinceInput;
    public final AppCompatTextView addressTextView;
    public final TextInputEditText nameInput;
    public final AppCompatTextView emailInput;
    public final AppCompatEditText emailField;
    public final TextInputLayout provinceLayout;
    public final AppCompatTextView addressInput;
    public final TextInputEditText departmentInput;
    public final AppCompatTextView emailErrorView;
    public final TextInputEditText districtInput;
    /**
     * Public view-model slot. The only setter declared here is abstract.
     */
    public PersonalDataViewModel mPersonalDataViewModel;
    public final TextInputLayout districtLayout;
    public final TextInputLayout addressLayout;

    public PersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout mainLayout, AppCompatTextView labelText,
            AppCompatTextView addressError, AppCompatTextView districtHintText,
            AppCompatTextView phoneHintText, AppCompatButton confirmButton, ConstraintLayout contentLayout,
            TextInputEditText fullNameValue, AppCompatEditText addressValue,
            TextInputEditText districtValue, TextInputEditText provinceValue,
            AppCompatEditText phoneValue, TextInputEditText emailValue,
            TextInputLayout fullNameLabel, TextInputLayout addressLabel, TextInputLayout districtLabel,
            TextInputLayout provinceLabel, TextInputLayout phoneLabel, TextInputLayout emailLabel,
            AppCompatTextView helperText, AppCompatTextView secondaryText,
            AppCompatTextView tertiaryText, AppCompatTextView mainText, AppCompatTextView footerText,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        // Before changing these lines, check each pairing. phoneLayout holds addressLabel,
        // emailLayout holds phoneLabel, provinceLayout holds fullNameLabel, districtLayout holds
        // provinceLabel, departmentLayout holds districtLabel and addressLayout holds emailLabel.
        this.phoneLayout = addressLabel;
        // phoneInput holds addressValue and emailField holds phoneValue; both are
        // AppCompatEditText. The TextInputEditText fields also cross over: provinceInput holds
        // emailValue, districtInput holds provinceValue and departmentInput holds districtValue.
        this.phoneInput = addressValue;
        this.departmentLayout = districtLabel;
        this.emailLayout = phoneLabel;
        // The text-view fields take other texts. ownerDni holds addressError, emailInput holds
        // districtHintText, addressInput holds phoneHintText, addressTextView holds helperText and
        // emailErrorView holds mainText.
        this.ownerDni = addressError;
        this.submitButton = confirmButton;
        this.provinceInput = emailValue;
        this.addressTextView = helperText;
        this.nameInput = fullNameValue;
        this.emailInput = districtHintText;
        this.emailField = phoneValue;
        this.provinceLayout = fullNameLabel;
        this.addressInput = phoneHintText;
        this.departmentInput = districtValue;
        this.emailErrorView = mainText;
        this.districtInput = provinceValue;
        this.districtLayout = provinceLabel;
        this.addressLayout = emailLabel;
    }

    public abstract void setPersonalDataViewModel(PersonalDataViewModel viewModel);
}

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

/**
 * Abstract holder for the personal data step of the refund flow. Each input has a TextInputLayout
 * label field and a separate value field. Address and phone values are AppCompatEditText and the
 * others are TextInputEditText, so code that casts them must use the matching type.
 */
public abstract class PersonalDataBinding extends ViewDataBinding {
    public final TextInputLayout addressLabel;
    public final AppCompatEditText addressValue;
    public final TextInputLayout districtLabel;
    public final TextInputLayout phoneLabel;
    public final AppCompatTextView addressError;
    public final AppCompatButton confirmButton;
    public final TextInputEditText emailValue;
    public final AppCompatTextView helperText;
    public final TextInputEditText fullNameValue;
    public final AppCompatTextView districtHintText;
    public final AppCompatEditText phoneValue;
    public final TextInputLayout fullNameLabel;
    public final AppCompatTextView phoneHintText;
    public final TextInputEditText districtValue;
    public final AppCompatTextView mainText;
    public final TextInputEditText provinceValue;
    /**
     * This constructor leaves it unset; it is written through setPersonalDataViewModel.
     */
    public PersonalDataViewModel personalDataViewModel;
    public final TextInputLayout provinceLabel;
    public final TextInputLayout emailLabel;

    /**
     * mainLayout, labelText, contentLayout, secondaryText, tertiaryText, footerText and divider
     * are accepted but not stored.
     */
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
        // Each field takes the parameter of the same name. Because many parameters share a type,
        // the argument order in the subclass call decides which view each field really gets.
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
        this.districtLabel = districtLabel;
        this.phoneLabel = phoneLabel;
        this.addressError = addressError;
        this.confirmButton = confirmButton;
        this.emailValue = emailValue;
        this.helperText = helperText;
        this.fullNameValue = fullNameValue;
        this.districtHintText = districtHintText;
        this.phoneValue = phoneValue;
        this.fullNameLabel = fullNameLabel;
        this.phoneHintText = phoneHintText;
        this.districtValue = districtValue;
        this.mainText = mainText;
        this.provinceValue = provinceValue;
        this.provinceLabel = provinceLabel;
        this.emailLabel = emailLabel;
    }

    public abstract void setPersonalDataViewModel(PersonalDataViewModel viewModel);
}

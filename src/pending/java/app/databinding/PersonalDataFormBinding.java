package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Declares no variables. Input values are read and written directly on the fields.
 */
public abstract class PersonalDataFormBinding extends ViewDataBinding {
    public final TextView titleLabel;
    public final Button continueButton;
    public final ConstraintLayout formLayout;
    public final AppCompatImageView closeImage;
    public final TextInputLayout emailLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText documentInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText birthDateInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText referenceInput;

    /**
     * Of the TextInputLayouts only emailLayout is kept. The other layouts, scrollView, progressBar
     * and subtitleText are dropped. Many parameters share TextInputLayout or TextInputEditText, so
     * an argument out of order still compiles and binds the wrong view.
     */
    public PersonalDataFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout firstNameLayout, TextView titleLabel, Button continueButton, ConstraintLayout formLayout, AppCompatImageView closeImage, NestedScrollView scrollView, ProgressBar progressBar, TextInputLayout lastNameLayout, TextInputLayout documentTypeLayout, TextInputLayout phoneLayout, TextInputLayout birthDateLayout, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputLayout referenceLayout, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText documentTypeInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText birthDateInput, TextInputEditText addressInput, TextInputEditText referenceInput, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.continueButton = continueButton;
        this.formLayout = formLayout;
        this.closeImage = closeImage;
        this.emailLayout = emailLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        // documentInput is filled from the documentTypeInput argument.
        this.documentInput = documentTypeInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.birthDateInput = birthDateInput;
        this.addressInput = addressInput;
        this.referenceInput = referenceInput;
    }
}

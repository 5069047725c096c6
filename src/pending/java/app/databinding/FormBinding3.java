package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of a personal data form: inputs, their layouts, the gender radio group, the
 * progress bar and the texts.
 */
public abstract class FormBinding3 extends ViewDataBinding {
    public final ImageView logoImage;
    public final TextInputEditText nameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText documentInput;
    public final ProgressBar progressBar;
    public final AppCompatRadioButton maleRadio;
    public final AppCompatRadioButton femaleRadio;
    public final RadioGroup genderGroup;
    public final TextInputLayout nameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputEditText birthInput;
    public final TextInputLayout birthLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout documentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;

    /**
     * The views are kept exactly as passed in; a null argument leaves that field null.
     */
    public FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView logoImage, TextInputEditText nameInput, TextInputEditText lastNameInput,
          TextInputEditText emailInput, TextInputEditText phoneInput,
          TextInputEditText documentInput, ProgressBar progressBar,
          AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, RadioGroup genderGroup,
          TextInputLayout nameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout,
          TextInputEditText birthInput, TextInputLayout birthLayout, TextInputLayout phoneLayout,
          TextInputLayout documentLayout, TextView titleText, TextView subtitleText,
          TextView errorText, View progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.nameInput = nameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.documentInput = documentInput;
        this.progressBar = progressBar;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.nameLayout = nameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.birthInput = birthInput;
        this.birthLayout = birthLayout;
        this.phoneLayout = phoneLayout;
        this.documentLayout = documentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
}

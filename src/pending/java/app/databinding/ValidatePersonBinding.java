package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonViewModel;

/**
 * Form for validating a person, with a ValidatePersonViewModel set through setViewModel.
 */
public abstract class ValidatePersonBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final TextInputEditText birthDateInput;
    public final Group contentGroup;
    public final AppCompatSpinner documentTypeSpinner;
    public final TextInputLayout documentLayout;
    public final TextView helpText;
    public final ProgressBar loadingBar;
    public final TextView messageText;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final AppCompatCheckBox privacyCheckBox;
    public final ProgressBar progressBar;
    public final TextInputEditText secondSurnameInput;
    public final TextInputEditText surnameInput;
    public final MaterialButton submitButton;
    public final AppCompatCheckBox termsCheckBox;
    public ValidatePersonViewModel viewModel;

    /**
     * The six text inputs map in order to name, surname, second surname, birth date, email and
     * phone. The first checkbox is terms and the second is privacy. The first progress bar is
     * progressBar and the second is loadingBar. Of the six input layouts, only the second
     * (documentLayout) and the sixth (phoneLayout) are kept. The linear layout is not kept.
     */
    public ValidatePersonBinding(Object obj, View view, int i, MaterialButton materialButton, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, Group group, LinearLayout linearLayout, ProgressBar progressBar2, ProgressBar progressBar3, AppCompatSpinner appCompatSpinner, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.submitButton = materialButton;
        this.termsCheckBox = appCompatCheckBox;
        this.privacyCheckBox = appCompatCheckBox2;
        this.nameInput = textInputEditText;
        this.surnameInput = textInputEditText2;
        this.secondSurnameInput = textInputEditText3;
        this.birthDateInput = textInputEditText4;
        this.emailInput = textInputEditText5;
        this.phoneInput = textInputEditText6;
        this.contentGroup = group;
        this.progressBar = progressBar2;
        this.loadingBar = progressBar3;
        this.documentTypeSpinner = appCompatSpinner;
        this.documentLayout = textInputLayout2;
        this.phoneLayout = textInputLayout6;
        this.messageText = textView;
        this.helpText = textView2;
    }

    public abstract void setViewModel(ValidatePersonViewModel validatePersonViewModel);
}

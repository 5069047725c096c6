/*
 * Declares the view fields for a form made of document type and number inputs with a progress bar,
 * name, last name and mother's last name inputs, a birthday input, a gender radio group with two
 * buttons, and three text views. A subclass maps the inflated layout and passes each view to the
 * constructor by position. The constructor copies the views into final fields once. Nothing here
 * holds state beyond those view references.
 */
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
public abstract class RowCompleteFamilyInfoBinding extends ViewDataBinding {
    /**
     * Each field is public and final and is set once in the constructor. Callers reach the views
     * directly, since no binding variable or setter is declared here.
     */
    public final ImageView imageViewToogle;
    public final TextInputEditText inputEditTextBirthdayDate;
    public final TextInputEditText inputEditTextDocument;
    public final TextInputEditText inputEditTextLastName;
    public final TextInputEditText inputEditTextMotherLastName;
    public final TextInputEditText inputEditTextName;
    public final ProgressBar progressDocument;
    public final AppCompatRadioButton radioButtonFemale;
    public final AppCompatRadioButton radioButtonMale;
    public final RadioGroup radioGroup;
    public final TextInputLayout spinnerDocumentType;
    public final TextInputLayout textInputBirthdayDate;
    public final TextInputLayout textInputDocument;
    public final TextInputEditText textInputDocumentType;
    public final TextInputLayout textInputLastName;
    public final TextInputLayout textInputMotherLastName;
    public final TextInputLayout textInputName;
    public final TextView textViewBond;
    public final TextView textViewDelete;
    public final TextView textViewGender;

    /**
     * The views are kept exactly as passed in; a null argument leaves that field null.
     */
    public RowCompleteFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView logoImage, TextInputEditText nameInput, TextInputEditText lastNameInput,
          TextInputEditText emailInput, TextInputEditText phoneInput,
          TextInputEditText documentInput, ProgressBar progressBar,
          AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, RadioGroup genderGroup,
          TextInputLayout nameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout,
          TextInputEditText birthInput, TextInputLayout birthLayout, TextInputLayout phoneLayout,
          TextInputLayout documentLayout, TextView titleText, TextView subtitleText,
          TextView errorText, View progress) {
        // The superclass gets the binding component, the root and the observable-field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by argument position, and the parameter names do not match the fields
        // they fill. For example, nameInput lands in inputEditTextBirthdayDate and documentInput
        // lands in inputEditTextName. When reordering, follow the subclass's call, not these
        // names.
        this.imageViewToogle = logoImage;
        this.inputEditTextBirthdayDate = nameInput;
        this.inputEditTextDocument = lastNameInput;
        this.inputEditTextLastName = emailInput;
        this.inputEditTextMotherLastName = phoneInput;
        this.inputEditTextName = documentInput;
        this.progressDocument = progressBar;
        // The first radio argument, named maleRadio, becomes radioButtonFemale, and the second
        // becomes radioButtonMale.
        this.radioButtonFemale = maleRadio;
        this.radioButtonMale = femaleRadio;
        this.radioGroup = genderGroup;
        this.spinnerDocumentType = nameLayout;
        this.textInputBirthdayDate = lastNameLayout;
        this.textInputDocument = emailLayout;
        // birthInput is a TextInputEditText and fills textInputDocumentType.
        this.textInputDocumentType = birthInput;
        this.textInputLastName = birthLayout;
        this.textInputMotherLastName = phoneLayout;
        this.textInputName = documentLayout;
        // The three text views come last. The trailing View argument, progress, is not kept in any
        // field.
        this.textViewBond = titleText;
        this.textViewDelete = subtitleText;
        this.textViewGender = errorText;
    }
}

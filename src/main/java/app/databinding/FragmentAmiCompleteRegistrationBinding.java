/*
 * Holds final references to the views of a registration form, so callers reach the inputs, radio
 * buttons, submit button and labels directly. A subclass maps layout ids to array slots and passes
 * those views as positional arguments, and this constructor keeps a subset. There are no bindable
 * variables or setters, so the fields only expose views and never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a form with eight text inputs, a yes/no radio group, a submit button and four
 * labels.
 */
public abstract class FragmentAmiCompleteRegistrationBinding extends ViewDataBinding {

    /**
     * 0 equals View.VISIBLE.
     */
    public static final int defaultVisibility = 0;

    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText documentInput;
    public final TextInputEditText emailInput;

    /**
     * With the subclass's slot map this is slot 32, the textViewCellphone view.
     */
    public final TextView errorText;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout inputLayout;

    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final RadioGroup radioGroup;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final Button submitButton;
    public final TextInputEditText zipInput;

    /**
     * Views are picked by position, so reordering parameters silently moves fields onto other
     * views. Only 18 of the 35 views are stored.
     */
    public FragmentAmiCompleteRegistrationBinding(Object obj, View view, int i11, ConstraintLayout constraintLayout, ProgressBar progressBar2, Button button, TextInputEditText textInputEditText,
            TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5,
            TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, Group group, LinearLayout linearLayout, TextView textView,
            RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3,
            TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextInputLayout textInputLayout8, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            View view2) {
        // ViewDataBinding receives only the component, root and field count, which the subclass
        // passes as 0; none of the views go to it.
        super(obj, view, i11);

        // With the subclass's slot map this is slot 35, btnContinue.
        this.submitButton = button;
        // Through the subclass the eight inputs arrive from slots 21, 23, 27, 10, 8, 31, 34 and 25
        // in that order, so nameInput holds etAddress and zipInput holds etProvince; a field's
        // name does not tell which input it holds.
        this.nameInput = textInputEditText;
        this.lastNameInput = textInputEditText2;
        this.documentInput = textInputEditText3;
        this.phoneInput = textInputEditText4;
        this.emailInput = textInputEditText5;
        this.addressInput = textInputEditText6;
        this.cityInput = textInputEditText7;
        this.zipInput = textInputEditText8;
        // radioYes gets slot 18 (rbFemale) and radioNo gets slot 17 (rbMale); radioGroup is slot
        // 16, rgGender.
        this.radioYes = radioButton;
        this.radioNo = radioButton2;
        this.radioGroup = radioGroup2;
        // Of textView2 to textView6 only the fourth, textView5, is kept.
        this.errorText = textView5;
        // Only the eighth TextInputLayout is stored; the other seven are not.
        this.inputLayout = textInputLayout8;
        // The four labels come from slots 14, 11, 12 and 13, which are tvBirthDate, tvFirstName,
        // tvLastName and tvMothersLastName.
        this.labelOne = textView7;
        this.labelTwo = textView8;
        this.labelThree = textView9;
        this.labelFour = textView10;
    }
}

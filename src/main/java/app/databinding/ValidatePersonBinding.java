/*
 * Keeps the views of a personal-data form: six text inputs for document, birth date, first name,
 * two last names and phone, plus a document-type spinner, two policy check boxes with their texts,
 * two progress bars, a group of fields and a next button. A ValidatePersonViewModel is set through
 * the abstract setViewModel and read back through getViewModel. The constructor receives 22 views
 * and stores 17, keeping only the second and sixth of its six TextInputLayouts.
 */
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

public abstract class ValidatePersonBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final TextInputEditText etLastName;
    public final Group gCompleteInfo;
    public final AppCompatSpinner documentTypeSpinner;
    public final TextInputLayout textInputDocument;
    public final TextView tvSpamPolicy;
    public final ProgressBar progressDocument;
    public final TextView tvDataProtectionPolicy;
    public final TextInputEditText editTextDocument;
    public final TextInputEditText etMothersLastName;
    public final TextInputEditText etPhone;
    public final TextInputLayout tilPhone;
    public final AppCompatCheckBox cbSpamPolicy;
    public final ProgressBar pbValidatePolicy;
    public final TextInputEditText etFirstName;
    public final TextInputEditText etBirthDate;
    public final MaterialButton btnNext;
    public final AppCompatCheckBox cbDataProtectionPolicy;
    protected ValidatePersonViewModel viewModel;

    public ValidatePersonBinding(Object obj, View view, int i, MaterialButton materialButton, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, Group group, LinearLayout linearLayout, ProgressBar progressBar2, ProgressBar progressBar3, AppCompatSpinner appCompatSpinner, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnNext = materialButton;
        // cbDataProtectionPolicy takes the first check box and cbSpamPolicy the second; their
        // texts follow the same order at the end of the parameter list.
        this.cbDataProtectionPolicy = appCompatCheckBox;
        this.cbSpamPolicy = appCompatCheckBox2;
        // The six edit texts are assigned in parameter order: document, birth date, first name,
        // last name, mother's last name, phone.
        this.editTextDocument = textInputEditText;
        this.etBirthDate = textInputEditText2;
        this.etFirstName = textInputEditText3;
        this.etLastName = textInputEditText4;
        this.etMothersLastName = textInputEditText5;
        this.etPhone = textInputEditText6;
        // gCompleteInfo is a ConstraintLayout Group, so setting its visibility applies to all the
        // views it references together.
        this.gCompleteInfo = group;
        // pbValidatePolicy is the first progress bar and progressDocument the second.
        this.pbValidatePolicy = progressBar2;
        this.progressDocument = progressBar3;
        this.documentTypeSpinner = appCompatSpinner;
        // textInputDocument is the second TextInputLayout and tilPhone the sixth; the first,
        // third, fourth and fifth are not stored, nor is the LinearLayout.
        this.textInputDocument = textInputLayout2;
        this.tilPhone = textInputLayout6;
        this.tvDataProtectionPolicy = textView;
        this.tvSpamPolicy = textView2;
    }

    public abstract void setViewModel(ValidatePersonViewModel validatePersonViewModel);

    /**
     * Returns viewModel, which is null until something assigns it.
     */
    public ValidatePersonViewModel getViewModel() {
        return viewModel;
    }
}

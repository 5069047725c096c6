/*
 * Exposes a refund account form. It has text inputs for name, document number, bank, account
 * number and amount, TextInputLayouts for the first four, a continue button, a go-home button and
 * the form container. Twelve of the eighteen views received are stored. The RefundAccountViewModel
 * sits in a public field with no getter, written through an abstract setter whose name differs
 * from the field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.RefundAccountViewModel;

public abstract class RefundAccountBinding extends ViewDataBinding {

    public RefundAccountBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton continueButton, ConstraintLayout formContainer,
            ConstraintLayout confirmationContainer, TextInputEditText nameInput,
            TextInputEditText documentNumberInput, TextInputEditText bankInput,
            TextInputEditText accountNumberInput, TextInputEditText balanceInput,
            TextInputLayout nameLayout, TextInputLayout documentNumberLayout,
            TextInputLayout documentTypeLayout, TextInputLayout bankLayout,
            TextInputLayout accountNumberLayout, AppCompatTextView titleText,
            AppCompatTextView helperText, AppCompatImageView scanIcon,
            AppCompatButton goHomeButton, ConstraintLayout footerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.formContainer = formContainer;
        this.nameInput = nameInput;
        // documentNumberInput is stored as idInput, accountNumberInput as accountInput and
        // balanceInput as amountInput.
        this.idInput = documentNumberInput;
        this.bankInput = bankInput;
        this.accountInput = accountNumberInput;
        this.amountInput = balanceInput;
        // amountInput has no paired layout field, and documentTypeLayout is not stored, so this
        // binding can show error text on four layouts only: name, id, bank and account.
        this.nameLayout = nameLayout;
        this.idLayout = documentNumberLayout;
        this.bankLayout = bankLayout;
        this.accountLayout = accountNumberLayout;
        // The view passed as goHomeButton is published as cancelButton. confirmationContainer,
        // footerContainer, titleText, helperText and scanIcon are not kept.
        this.cancelButton = goHomeButton;
    }

    public final AppCompatButton continueButton;

    public final ConstraintLayout formContainer;

    public final TextInputEditText nameInput;

    public final TextInputEditText idInput;

    public final TextInputEditText bankInput;

    public final TextInputEditText accountInput;

    public final TextInputEditText amountInput;

    public final TextInputLayout nameLayout;

    public final TextInputLayout idLayout;

    public final TextInputLayout bankLayout;

    public final TextInputLayout accountLayout;

    public final AppCompatButton cancelButton;

    /**
     * The field is public and non-final. setRefundAccountViewModel is the abstract entry point,
     * and the field is null until something assigns it.
     */
    public RefundAccountViewModel refundViewModel;

    public abstract void setRefundAccountViewModel(RefundAccountViewModel refundAccountViewModel);
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.components.NumberEditText;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadViewModel;

public abstract class RefundUploadBinding extends ViewDataBinding {

    /**
     * Comes from the root argument, not from _root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText surnameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout surnameLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText productEdtDateAttention;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final AppCompatButton uploadBtnFiles;

    @NonNull
    public final TextView uploadBtnReplace;

    @NonNull
    public final ConstraintLayout formContainer;

    /**
     * The only input typed as NumberEditText.
     */
    @NonNull
    public final NumberEditText amountInput;

    @NonNull
    public final TextInputEditText uploadEdtCurrencyType;

    @NonNull
    public final TextInputEditText placeInput;

    @NonNull
    public final TextInputEditText uploadEdtDocumentType;

    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final TextInputLayout placeLayout;

    @NonNull
    public final TextInputLayout notesLayout;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final MaterialToolbar toolbar;

    public UploadViewModel viewModel;

    /**
     * Arguments are positional, and many share the type TextInputEditText or TextInputLayout.
     * Swapping two of them still compiles but binds the wrong view. Renames: editCountry becomes
     * placeInput, layoutCountry becomes placeLayout, editDescription becomes notesInput,
     * actionButton becomes submitButton and footerText becomes statusText. headerImageView,
     * firstText, clGeneratingCodeContainer, view, layoutDate, clFooter and textView are not
     * stored, so dateInput has no matching layout field.
     */
    public RefundUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root,
            AppCompatImageView headerImageView,
            TextInputEditText editNames,
            TextInputEditText editSurnames,
            TextInputEditText editPhone,
            TextInputLayout layoutNames,
            TextInputLayout layoutSurnames,
            TextInputLayout layoutPhone,
            AppCompatTextView firstText,
            TextInputEditText editEmail,
            TextInputLayout layoutEmail,
            AppCompatButton actionButton,
            TextView textCounter,
            ConstraintLayout clForm,
            ConstraintLayout clGeneratingCodeContainer,
            View view,
            NumberEditText editAmount,
            TextInputEditText editDate,
            TextInputEditText editCountry,
            TextInputEditText editDescription,
            TextInputLayout layoutAmount,
            TextInputLayout layoutCountry,
            TextInputLayout layoutDescription,
            TextInputLayout layoutDate,
            ConstraintLayout clFooter, AppCompatTextView footerText, AppCompatTextView textView,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.nameInput = editNames;
        this.surnameInput = editSurnames;
        this.phoneInput = editPhone;
        this.nameLayout = layoutNames;
        this.surnameLayout = layoutSurnames;
        this.phoneLayout = layoutPhone;
        this.productEdtDateAttention = editEmail;
        this.emailLayout = layoutEmail;
        this.uploadBtnFiles = actionButton;
        this.uploadBtnReplace = textCounter;
        this.formContainer = clForm;
        this.amountInput = editAmount;
        this.uploadEdtCurrencyType = editDate;
        this.placeInput = editCountry;
        this.uploadEdtDocumentType = editDescription;
        this.amountLayout = layoutAmount;
        this.placeLayout = layoutCountry;
        this.notesLayout = layoutDescription;
        this.statusText = footerText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable UploadViewModel viewModel);
}

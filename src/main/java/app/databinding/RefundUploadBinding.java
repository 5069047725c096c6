/*
 * Binding base for a document upload form made of text inputs with their layouts, an amount field,
 * an upload button, a message text and a toolbar, bound to an upload view model. The constructor
 * stores twenty-one of its twenty-eight view arguments into fields. The view model reaches the
 * views only through the abstract setViewModel that a subclass implements, and getViewModel reads
 * back what that subclass stored.
 */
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

    @NonNull
    public final ConstraintLayout fieldsContainer;

    /**
     * Takes the first TextInputEditText argument, editNames, while firstFieldInput takes the
     * second and secondFieldInput the third; the three layouts after them are handed out in the
     * same rotated order.
     */
    @NonNull
    public final TextInputEditText thirdFieldInput;

    @NonNull
    public final TextInputEditText firstFieldInput;

    @NonNull
    public final TextInputEditText secondFieldInput;

    @NonNull
    public final TextInputLayout thirdFieldLayout;

    @NonNull
    public final TextInputLayout firstFieldLayout;

    @NonNull
    public final TextInputLayout secondFieldLayout;

    @NonNull
    public final TextInputEditText detailInput;

    @NonNull
    public final TextInputLayout detailLayout;

    @NonNull
    public final AppCompatButton uploadButton;

    /**
     * A plain TextView taken from the textCounter position, between the action button and the form
     * container.
     */
    @NonNull
    public final TextView uploadBtnReplace;

    /**
     * Takes clForm; of the other ConstraintLayout arguments, root goes to fieldsContainer and
     * clGeneratingCodeContainer is dropped, so swapping root and clForm compiles but exchanges the
     * two containers.
     */
    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final NumberEditText amountInput;

    /**
     * Takes editDate, the first TextInputEditText after the amount field; fourthFieldInput takes
     * editCountry and documentTypeInput takes editDescription, in that order.
     */
    @NonNull
    public final TextInputEditText currencyInput;

    @NonNull
    public final TextInputEditText fourthFieldInput;

    @NonNull
    public final TextInputEditText documentTypeInput;

    /**
     * The three kept layouts here come from layoutAmount, layoutCountry and layoutDescription in
     * order; layoutDate, the next argument, is dropped.
     */
    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final TextInputLayout currencyLayout;

    @NonNull
    public final TextInputLayout fourthFieldLayout;

    @NonNull
    public final AppCompatTextView uploadMessage;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Protected and not written by this class, so getViewModel returns null until subclass code
     * assigns it.
     */
    protected UploadViewModel viewModel;

    /**
     * Arguments are positional, and many share the type TextInputEditText or TextInputLayout.
     * Swapping two of them still compiles but binds the wrong view. The parameters keep the
     * names of another form; each field carries the name of the upload form view it holds.
     * headerImageView,
     * firstText, clGeneratingCodeContainer, view, layoutDate, clFooter and textView are not
     * stored.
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
        this.fieldsContainer = root;
        this.thirdFieldInput = editNames;
        this.firstFieldInput = editSurnames;
        this.secondFieldInput = editPhone;
        this.thirdFieldLayout = layoutNames;
        this.firstFieldLayout = layoutSurnames;
        this.secondFieldLayout = layoutPhone;
        this.detailInput = editEmail;
        this.detailLayout = layoutEmail;
        this.uploadButton = actionButton;
        this.uploadBtnReplace = textCounter;
        this.formContainer = clForm;
        this.amountInput = editAmount;
        this.currencyInput = editDate;
        this.fourthFieldInput = editCountry;
        this.documentTypeInput = editDescription;
        this.amountLayout = layoutAmount;
        this.currencyLayout = layoutCountry;
        this.fourthFieldLayout = layoutDescription;
        this.uploadMessage = footerText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable UploadViewModel viewModel);

    public UploadViewModel getViewModel() {
        return viewModel;
    }
}

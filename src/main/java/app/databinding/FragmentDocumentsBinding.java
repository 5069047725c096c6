/*
 * Declares the document upload screen's binding. The constructor receives thirty-five views and
 * keeps eighteen in public final fields, but most field names differ from the argument they come
 * from, so the assignments, not the names, tell which view each field holds. A FileAdapter and a
 * DocumentViewModel sit in protected fields read by public getters, with abstract setters left to
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.refund.documents.FileAdapter;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentViewModel;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {
    public final AppCompatButton documentPreviewUploadFile;
    public final AppCompatButton documentBtnSubmit;
    public final AppCompatButton documentBtnUpload;
    public final AppCompatTextView documentTextUpload1;
    /**
     * This field is filled from the documentNumberText argument; the argument named filesCountText
     * ends up in documentTextUpload3 instead.
     */
    public final AppCompatTextView filesCountText;
    protected FileAdapter document;
    protected DocumentViewModel viewModel;
    public final RecyclerView filesList;
    /**
     * This is a NestedScrollView, taken from the filesScrollView argument.
     */
    public final NestedScrollView filesEmptyLayout;
    public final AppCompatTextView documentTextUpload4;
    public final AppCompatTextView documentTextUpload2;
    public final AppCompatTextView documentTextUpload3;
    /**
     * This is a plain View taken from hintDivider, so only View methods are available on it.
     */
    public final View sectionSubtitle;
    public final NestedScrollView scrollView;
    public final AppCompatTextView sizeErrorText;
    public final ConstraintLayout sectionLayout;
    public final ConstraintLayout uploadHintLayout;
    public final AppCompatTextView coverageText;
    public final ConstraintLayout documentTypeLayout;
    /**
     * This is a text view, not a button, and it is taken from uploadProgressText.
     */
    public final AppCompatTextView uploadButton;

    /**
     * Thirty-five views arrive in a fixed order. completeLayout, failUploadLayout, the failUpload
     * and files dividers, both icons, several title and error texts, filesEmptyText and both
     * complete texts are not stored. Changing the parameter order without updating every caller
     * rebinds fields to other views of compatible types.
     */
    public FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout completeLayout, NestedScrollView scrollView,
            AppCompatButton submitButton, AppCompatButton submitButton2,
            ConstraintLayout uploadLayout, ConstraintLayout emptyFilesLayout,
            ConstraintLayout failUploadLayout, NestedScrollView filesScrollView,
            View failUploadDivider, View uploadDivider, View hintDivider, View filesDivider,
            AppCompatImageView failUploadIcon, AppCompatImageView emptyIcon,
            AppCompatTextView uploadTitle, AppCompatTextView emptySubtitle,
            AppCompatTextView emptyFilesText, AppCompatTextView uploadFailError,
            AppCompatTextView uploadFailTitle, ConstraintLayout pendingLayout,
            AppCompatButton addFileButton, RecyclerView filesList,
            AppCompatTextView documentTypeText, AppCompatTextView documentNumberText,
            AppCompatTextView documentTypeError, AppCompatTextView documentNumberError,
            AppCompatTextView uploadHintText, AppCompatTextView filesCountText,
            AppCompatTextView totalSizeText, AppCompatTextView sizeErrorText,
            AppCompatTextView uploadProgressText, AppCompatTextView filesEmptyText,
            AppCompatTextView failUploadError, AppCompatTextView completeText,
            AppCompatTextView completeText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentPreviewUploadFile = addFileButton;
        // The second submit button is the upload button, and the document-number error text the first upload link.
        this.documentBtnSubmit = submitButton;
        this.documentBtnUpload = submitButton2;
        this.documentTextUpload1 = documentNumberError;
        this.filesCountText = documentNumberText;
        this.filesList = filesList;
        this.filesEmptyLayout = filesScrollView;
        // The numbered upload text fields come from differently named arguments: 2 from
        // uploadHintText, 3 from filesCountText and 4 from totalSizeText.
        this.documentTextUpload4 = totalSizeText;
        this.documentTextUpload2 = uploadHintText;
        this.documentTextUpload3 = filesCountText;
        this.sectionSubtitle = hintDivider;
        this.scrollView = scrollView;
        this.sizeErrorText = sizeErrorText;
        // sectionLayout, uploadHintLayout, coverageText and documentTypeLayout take
        // emptyFilesLayout, pendingLayout, documentTypeText and uploadLayout, in that order.
        this.sectionLayout = emptyFilesLayout;
        this.uploadHintLayout = pendingLayout;
        this.coverageText = documentTypeText;
        this.documentTypeLayout = uploadLayout;
        this.uploadButton = uploadProgressText;
    }

    public abstract void setViewModel(DocumentViewModel documentViewModel);

    /**
     * Returns what a subclass last stored, or null before that.
     */
    public DocumentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setDocument(FileAdapter document);

    public FileAdapter getDocument() {
        return document;
    }
}

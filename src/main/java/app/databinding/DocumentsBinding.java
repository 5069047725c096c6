/*
 * Binding base for a document list dialog with a button, title and description texts, a recycler
 * view and three status texts, and with a view model and an adapter as binding variables. The
 * constructor keeps seven of its twelve view arguments and drops the two dialog layouts, the icon
 * view, the footer and the add-more text. Each getter reads a protected field that nothing in this
 * class writes, so it returns null until subclass code, typically the abstract setter, stores a
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.refund.documents.summary.MainDocumentAdapter;

import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentViewModel;

public abstract class DocumentsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView countText;

    protected DocumentViewModel viewModel;

    protected MainDocumentAdapter documentItem;

    public DocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout dialog,
            ConstraintLayout dialogBottomSheet,
            AppCompatButton button,
            View dialogIcon,
            AppCompatTextView dialogTitle,
            AppCompatTextView dialogDescription,
            RecyclerView dialogRecyclerView,
            AppCompatTextView dialogListIcon,
            AppCompatTextView dialogDocumentCount,
            AppCompatTextView dialogListResult,
            AppCompatTextView dialogFooter,
            AppCompatTextView dialogAddMoreFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = dialogTitle;
        this.subtitleText = dialogDescription;
        this.list = dialogRecyclerView;
        // emptyText takes the dialogListIcon argument and footerText takes dialogListResult, so
        // field names do not match argument names.
        this.emptyText = dialogListIcon;
        this.footerText = dialogListResult;
        // countText comes from the ninth view argument, dialogDocumentCount, which sits before
        // dialogListResult; each assignment is independent, so their order here does not matter.
        this.countText = dialogDocumentCount;
    }

    public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

    public DocumentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setDocumentItem(@Nullable MainDocumentAdapter documentItem);

    public MainDocumentAdapter getDocumentItem() {
        return documentItem;
    }
}

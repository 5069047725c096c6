package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Document;

import app.document.adapter.DocumentsAdapter;

/**
 * Holds the close button of a document item; document and viewModel are the bound item and
 * selection listener.
 */
public abstract class DocumentBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;

    public Document document;

    public DocumentsAdapter.DocumentSelectedListener viewModel;

    public DocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

}

/*
 * Binds one document row: the root, the name text and the close button fill three slots, and each
 * input has its own dirty bit, 0x1 for the document, 0x2 for the listener and 0x4 for a full
 * rebind. setVariable stores an input, raises its bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock and writes only the views those bits affect. Clicks on the
 * close button go through a ClickListenerWrapper to onItemClick.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Document;
import com.seldetra.seldetra_belrodex.R;

import app.document.adapter.DocumentsAdapter;
import app.ui.listeners.ClickListenerWrapper;

/**
 * Binds one document row: the document's name, plus a close button that reports the document to
 * the listener.
 */
public class DocumentBindingImpl extends DocumentBinding implements ClickListenerWrapper.ClickAction {
    /**
     * Created once in the constructor, so every full pass attaches this same listener instance.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;
    public final AppCompatTextView documentName;
    public final ConstraintLayout rootLayout;

    public DocumentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    private DocumentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (AppCompatImageButton) views[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[1];
        this.documentName = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (77 == i) {
            this.document = (Document) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(77);
            requestRebind();
        } else if (80 != i) {
            return false;
        } else {
            this.viewModel = (DocumentsAdapter.DocumentSelectedListener) obj;
            synchronized (this) {
                // Bit 0x2 is in no mask in executeBindings(), because the click reads the listener at click
                // time.
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(80);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Both fields are read at click time, so a listener set after the last rebind still gets
        // the click. With no listener the click does nothing, and a null document is passed on as
        // is.
        Document document2 = this.document;
        DocumentsAdapter.DocumentSelectedListener documentSelectedListener = this.viewModel;
        boolean z = false;
        if (documentSelectedListener != null) {
            z = true;
        }
        if (z) {
            documentSelectedListener.onDocumentSelected(document2);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            // Copying and clearing together under the lock means a bit raised during this pass
            // waits for the next one.
            this.dirtyFlags = 0;
        }
        Document document2 = this.document;
        // 5 = document bit 0x1 | full-rebind bit 0x4. A null document sets the name to null.
        if ((j & 5) == 0 || document2 == null) {
            str = null;
        } else {
            str = document2.getName();
        }
        // Example: after setVariable(77, doc), j is 1 and 1 & 5 is 1, so the name is written;
        // after only setVariable(80, listener), j is 2 and 2 & 5 is 0, so no view changes.
        if ((j & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentName, str);
        }
        if ((4 & j) != 0) {
            // The close button's listener is attached only on the full pass started by invalidateAll().
            this.closeButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 replaces any pending bits and passes both masks in executeBindings, so
            // the name and the click listener are both written.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

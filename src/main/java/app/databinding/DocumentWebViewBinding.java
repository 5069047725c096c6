/*
 * Binds a document screen made of a toolbar and a WebView to WebPageBinding without any data
 * variables. mapBindings fills a three-slot array from the id table, and the private constructor
 * passes the toolbar and WebView on and keeps slot 0 as root. The flag methods only record whether
 * a rebind is pending; no page is loaded here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class DocumentWebViewBinding extends WebPageBinding {
    public static final SparseIntArray VIEWS_BY_ID;
    public final ConstraintLayout root;
    /**
     * Starts at -1 so every bit reads as pending. The constructor's invalidateAll then narrows it
     * to 1 until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public DocumentWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 3, (ViewDataBinding.IncludedLayouts) null, VIEWS_BY_ID));
    }

    private DocumentWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 0, (Toolbar) bindings[1], (WebView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        VIEWS_BY_ID.put(R.id.webViewDocument, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings reports true in between.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

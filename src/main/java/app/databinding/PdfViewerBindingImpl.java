/*
 * Binding for a PDF viewer layout with a back button, a title, a share button and a PDFView. It
 * holds no variables and binds no data. Its views come from mapBindings by id, and executeBindings
 * only clears the dirty flag, so a rebind never touches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.seldetra.seldetra_belrodex.R;

public class PdfViewerBindingImpl extends PdfViewerBinding {

    /**
     * Slots 1 to 4 are views found by id, and slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.btn_back, 1);
        VIEW_IDS.put(R.id.text_title, 2);
        VIEW_IDS.put(R.id.btn_share, 3);
        VIEW_IDS.put(R.id.pdf_content, 4);
    }

    public PdfViewerBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent2, View view) {
        this(dataBindingComponent2, view, mapBindings(
                dataBindingComponent2, view, 5, null, VIEW_IDS));
    }

    private PdfViewerBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent2, View view,
            Object[] objArr) {
        super(dataBindingComponent2, view, 0, (ImageButton) objArr[1], (Button) objArr[3],
                (PDFView) objArr[4], (TextView) objArr[2]);
        // Overwritten by invalidateAll a few lines below.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending, and requestRebind then schedules it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

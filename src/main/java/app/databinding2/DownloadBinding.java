/*
 * Concrete binding for a download row with no variables. The public constructor finds the views
 * through the id map and the private one unpacks them into BaseLayoutBinding. A single dirty flag
 * is set on invalidation and cleared when bindings run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class DownloadBinding extends BaseLayoutBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so four ids plus the root give the size of 5 used below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll replaces it with 1; a
     * value of 0 means nothing is pending.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.downloadIcons, 1);
        viewIdMap.put(R.id.downloadProgress, 2);
        viewIdMap.put(R.id.downloadIcon, 3);
        viewIdMap.put(R.id.downloadText, 4);
    }

    public DownloadBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Unpacks the views found by mapBindings; index 0 is the root
    private DownloadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 becomes containerLayout, slot 3 (downloadIcon) becomes iconView, slot
        // 2 the progress bar and slot 4 (downloadText) titleView.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[1], (ProgressBar) bindings[2], (AppCompatTextView) bindings[4]);
        this.containerLayout.setTag(null);
        // The binding is stored under the dataBinding key, which is where lookups from the view
        // find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}

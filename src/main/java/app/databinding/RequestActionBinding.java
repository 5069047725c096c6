/*
 * Binds a request-action layout of a title, a description and a continue button. mapBindings
 * collects four views; the parent binding receives slots 1 to 3 and slot 0 is the root. No
 * variables are held, so executeBindings only clears the flag set by invalidateAll, and no view is
 * updated after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class RequestActionBinding extends ActionBinding
{
    /**
     * Slots 1 to 3 line up with the casts in the private constructor. The count 4 passed to
     * mapBindings also covers slot 0.
     */
    public static final SparseIntArray VIEW_IDS;
    
    public final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is used, set by invalidateAll; the initial -1 is replaced during construction.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.requestTitle, 1);
        RequestActionBinding.VIEW_IDS.put(R.id.requestDescription, 2);
        RequestActionBinding.VIEW_IDS.put(R.id.continueAction, 3);
    }
    
    public RequestActionBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }
    
    // Takes the views found once by mapBindings.
    private RequestActionBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Leaves a pending flag, so hasPendingBindings reports true until the first
        // executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id and stores nothing.
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only clears the flag under the lock.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}

/*
 * Binds a dialog layout with a close button, image, title text and action button to the fields of
 * ButtonImageBinding. The layout has no bound variables or observed fields. The constructor
 * resolves the views once, registers the binding on the root view and marks it dirty.
 * executeBindings then only clears that flag, because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class DialogBindingImpl extends ButtonImageBinding {

    /**
     * Maps each layout id to its slot in the views array that mapBindings fills. Slot 0 is the
     * root layout, so the ids start at 1 and the array length passed below is 5.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.dialogCloseButton, 1);
        viewIndices.put(R.id.dialogImage, 2);
        viewIndices.put(R.id.dialogTitleText, 3);
        viewIndices.put(R.id.dialogButton, 4);
    }

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (AppCompatButton) views[4], (AppCompatImageButton) views[1],
                (ImageView) views[2], (TextView) views[3]);
        this.rootLayout = ((RelativeLayout) views[0]);
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L ? true : false;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

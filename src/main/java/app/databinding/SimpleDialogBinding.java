/*
 * Binds a dialog layout of six views under a RelativeLayout root, without any variables or
 * observed values. Five views found by id are handed to the superclass in the order its
 * constructor expects, the root is kept in rootLayout, and invalidateAll schedules a pass that
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class SimpleDialogBinding extends HeaderButtonsBinding {

    /**
     * Ids for slots 1 to 5 of the six-slot array built in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialogCloseButton, 1);
        sViewsWithIds.put(R.id.dialogImage, 2);
        sViewsWithIds.put(R.id.appCompatTextView, 3);
        sViewsWithIds.put(R.id.dialogTitleText, 4);
        sViewsWithIds.put(R.id.dialogButton, 5);
    }

    public SimpleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private SimpleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order: slot 3 comes first and slot 1
        // third.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[5]
                , (ImageButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No views receive values; clearing the flags makes hasPendingBindings report
                // false.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, set once at construction and on each invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // Reports every id as set while keeping no value.
            return true;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observable change can dirty this binding.
        return false;
    }

}

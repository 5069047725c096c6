/*
 * Concrete binding for a layout made of an image, four text views and a button. It has no binding
 * variables, so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class ButtonTextsBindingImpl extends ButtonTextsBinding  {

    /**
     * These IDs own slots 1 to 6 of the mapBindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewCongrats, 1);
        sViewsWithIds.put(R.id.textCongratulationsTitle, 2);
        sViewsWithIds.put(R.id.textCongratulationsMessage, 3);
        sViewsWithIds.put(R.id.textCongratuliationsTipTitle, 4);
        sViewsWithIds.put(R.id.textCongratuliationsTip, 5);
        sViewsWithIds.put(R.id.buttonCongratsHome, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ButtonTextsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ButtonTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the views in its own parameter order, so the slots are passed out of
        // sequence: 3 before 2, and 5 before 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The mDirtyFlags initializer at the end of the class runs after the superclass
        // constructor and before this body, so this call replaces its all-ones start value with 1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

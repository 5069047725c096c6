/*
 * Maps the nine views of a loading layout into the fields of LoadingButtonBinding and binds no
 * variables or expressions. The constructor looks up the views through mapBindings and idToIndex,
 * tags this binding on the root, and calls invalidateAll, which sets 0x1 and requests a rebind.
 * executeBindings only clears that flag, so hasPendingBindings turns false once the requested pass
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class LoadingButtonBindingImpl extends LoadingButtonBinding {

    public   final ConstraintLayout rootLayout;

    public long dirtyFlags;

    /**
     * Slots 1 to 8; slot 0 is the root layout.
     */
    public static final   SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.amiContentProgress, 1);
        idToIndex.put(R.id.amiProgress, 2);
        idToIndex.put(R.id.inspectionSteps, 3);
        idToIndex.put(R.id.viewDividerB, 4);
        idToIndex.put(R.id.imageView7, 5);
        idToIndex.put(R.id.textView21, 6);
        idToIndex.put(R.id.textView22, 7);
        idToIndex.put(R.id.materialButtonContinue, 8);
    }

    public LoadingButtonBindingImpl(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view, 9, null, idToIndex));
    }

    private LoadingButtonBindingImpl(DataBindingComponent bindingComponent2, View view, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order, so each
        // index must match the cast beside it.
        super(bindingComponent2, view, 0
              ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              ,(android.widget.ProgressBar) bindings[2]
              ,(android.widget.ImageView) bindings[5]
              ,(android.widget.TextView) bindings[3]
              ,(com.google.android.material.button.MaterialButton) bindings[8]
              ,(android.widget.TextView) bindings[6]
              ,(android.widget.TextView) bindings[7]
              ,(android.view.View) bindings[4]
              );
        // Replaced by 0x1 in invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout =(androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

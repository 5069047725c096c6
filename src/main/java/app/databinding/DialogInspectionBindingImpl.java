/*
 * Binding for the inspection dialog that only locates views: mapBindings fills six slots, slot 0
 * the RelativeLayout root and slots 1 to 5 from idToIndex, and they are cast into
 * DialogInspectionBinding's constructor. dirtyFlags marks a pending pass that executeBindings
 * clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class DialogInspectionBindingImpl extends DialogInspectionBinding {

    public   final RelativeLayout rootLayout;

    public long dirtyFlags;

    /**
     * Id-to-slot map; the size 6 given to mapBindings has to exceed the largest slot, 5.
     */
    public static final   SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.dialogCloseButton, 1);
        idToIndex.put(R.id.dialogImage, 2);
        idToIndex.put(R.id.dialogDescriptionText, 3);
        idToIndex.put(R.id.dialogTitleText, 4);
        idToIndex.put(R.id.dialogButton, 5);
    }

    public DialogInspectionBindingImpl(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view, 6, null, idToIndex));
    }

    private DialogInspectionBindingImpl(DataBindingComponent bindingComponent2, View view, Object[] bindings) {
        super(bindingComponent2, view, 0
              ,(android.widget.Button) bindings[5]
              ,(android.widget.ImageButton) bindings[1]
              ,(android.widget.TextView) bindings[3]
              ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
              ,(android.widget.TextView) bindings[4]
              );
        this.dirtyFlags = -1L;
        this.rootLayout =(android.widget.RelativeLayout) bindings[0] ;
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

    /**
     * Returns true for every id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

        /**
         * Local field count 0, so there is nothing to observe and no change is reported.
         */
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

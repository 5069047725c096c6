/*
 * Binds a layout that has no binding expressions. The constructor maps the scroll view root into
 * slot 0 and six child views, found by id, into slots 1 to 6. executeBindings only clears the
 * single dirty bit and does not touch any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class ContainerBindingImpl extends ContainerBinding {

    public   final NestedScrollView scrollView;

    public long dirtyFlags;

    public static final   SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        // Each id maps to the bindings slot that the constructor reads; slot 0 is the root.
        idToIndex.put(R.id.containerButtonSheetHeader, 1);
        idToIndex.put(R.id.firstLine, 2);
        idToIndex.put(R.id.ic_route, 3);
        idToIndex.put(R.id.date, 4);
        idToIndex.put(R.id.containerBottomSheet, 5);
        idToIndex.put(R.id.bottom_sheet_divider, 6);
    }

    public ContainerBindingImpl(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view, 7, null, idToIndex));
    }

    private ContainerBindingImpl(DataBindingComponent bindingComponent2, View view, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent2, view, 0
              ,(android.view.View) bindings[6]
              ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
              ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
              ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
              ,(androidx.appcompat.widget.AppCompatImageView) bindings[3]
              );
        // All bits stay set until invalidateAll below narrows them to 0x1.
        this.dirtyFlags = -1L;
        this.scrollView =(androidx.core.widget.NestedScrollView) bindings[0] ;
        this.scrollView.setTag(null);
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
                // Bit 0x1 only marks a rebind as pending; the rebind itself changes no view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

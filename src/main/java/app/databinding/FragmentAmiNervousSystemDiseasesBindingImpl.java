/*
 * Binds the nervous-system-diseases layout. It maps four slots, passes slots 1 to 3 to the
 * superclass, which does not keep them, and holds slot 0 as the root NestedScrollView. The dirty
 * flags only track a pending rebind: invalidateAll sets them and executeBindings clears them under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class FragmentAmiNervousSystemDiseasesBindingImpl extends FragmentAmiNervousSystemDiseasesBinding {

    public   final NestedScrollView scrollView;

    public long dirtyFlags;

    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root, so four slots are mapped in total.
     */
    public static final   SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.textViewQuestion, 1);
        idToIndex.put(R.id.question, 2);
        idToIndex.put(R.id.recyclerViewFamilyMember, 3);
    }

    public FragmentAmiNervousSystemDiseasesBindingImpl(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view, 4, null, idToIndex));
    }

    private FragmentAmiNervousSystemDiseasesBindingImpl(DataBindingComponent bindingComponent2, View view, Object[] bindings) {
        // Slot 2 goes in as the DichotomousQuestion, slot 3 as the RecyclerView and slot 1 as the
        // TextView, matching the superclass parameter order.
        super(bindingComponent2, view, 0
              ,(com.seldetra.seldetra_belrodex.components.DichotomousQuestion) bindings[2]
              ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
              ,(android.widget.TextView) bindings[1]
              );
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binding for a terms screen with a toolbar, back button, title, description and accept button,
 * and no variables or observed fields. The constructor maps eight slots, passes the views to
 * ProgressActionBinding and schedules a bind. executeBindings then only clears the dirty bits,
 * since no view is bound by an expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class TermsBindingImpl extends ProgressActionBinding {

    /**
     * Slots 1 to 7 come from view ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.termsConstraintToolBar, 1);
        sViewsWithIds.put(R.id.termImageBack, 2);
        sViewsWithIds.put(R.id.termTextToolBar, 3);
        sViewsWithIds.put(R.id.termsConstraintContent, 4);
        sViewsWithIds.put(R.id.termsTextContentTitle, 5);
        sViewsWithIds.put(R.id.termsTextContentDescription, 6);
        sViewsWithIds.put(R.id.termsButtonAccept, 7);
    }

    public TermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle. The root ConstraintLayout in
        // slot 0 is passed into the superclass with the other views rather than kept in a field
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.seldetra.components.button.ProgressButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.footerLayout.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit means full refresh. hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings returns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binding for a layout that includes a toolbar_detail layout, kept as a contained
 * CloseHeaderBinding, next to a FrameLayout found by id. It declares no variables and sets no view
 * properties; its work is forwarding refreshes to the included binding: invalidateAll() also
 * invalidates it, executeBindings() runs its pending pass, and hasPendingBindings() reports its
 * state too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class FrameBindingImpl extends FrameBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEWS_BY_ID;
    public final ConstraintLayout root;
    public long dirtyFlags = -1;

    public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 3, INCLUDES, VIEWS_BY_ID));
    }

    private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 1, (FrameLayout) bindings[2], (CloseHeaderBinding) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        ViewDataBinding contentBinding = this.content;
        if (contentBinding != null) {
            // Links the included binding to this one as its container.
            setContainedBinding(contentBinding);
        }
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The toolbar_detail include sits inside slot 0 and its binding is stored at slot 1; the
        // FrameLayout found by fragmentContent lands at slot 2.
        INCLUDES.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.fragmentContent, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContent((CloseHeaderBinding) object, fieldId);
    }

    private boolean onChangeContent(CloseHeaderBinding Content, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks a change reported by the included binding; executeBindings() clears it
            // without reading it, since the nested pass runs every time.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh marker; any nonzero value is enough for
            // hasPendingBindings().
            this.dirtyFlags = 2;
        }
        this.content.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are stored, and every id is reported as handled.
        return true;
    }
}

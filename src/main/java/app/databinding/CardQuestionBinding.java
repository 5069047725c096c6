/*
 * Binds a layout whose root ConstraintLayout holds one UICardCustomSelected view, located through
 * a static id-to-slot table during view mapping. No variables or observed fields are declared, so
 * the dirty flag only records whether a rebind is pending: invalidateAll raises it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldetra.components.cards.selector.UICardCustomSelected;
import com.seldetra.seldetra_belrodex.R;

public class CardQuestionBinding extends SelectedCardBinding {

    /**
     * Maps R.id.uiCardQuestion to slot 1 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.uiCardQuestion, 1);
    }

    public CardQuestionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Two slots are mapped: index 0 for the root, index 1 for the card view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private CardQuestionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observable fields are passed, which matches onFieldChange returning false.
        super(dataBindingComponent, view, 0, (UICardCustomSelected) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Tagging the root with this binding lets later lookups on the view return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i11, Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }
}

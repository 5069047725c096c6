/*
 * Binds a card layout whose views are found once, at construction. The static block gives each
 * view id a slot number in VIEW_INDICES, the public constructor has ViewDataBinding.mapBindings
 * fill a 12-slot array from the root, and the private constructor casts the slots and passes them
 * to ScreenBaseBinding by position. The only binding state is dirtyFlags, guarded by the instance
 * lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it. No
 * variables or observable fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class CancellableCardFullBinding extends ScreenBaseBinding {

    /**
     * Any nonzero value means pending work. The -1 is overwritten with 1 by invalidateAll at the
     * end of the constructor, so a new binding reports pending work until its first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    public CancellableCardFullBinding(DataBindingComponent bindingComponent, View root) {
        // The count 12 must be greater than the highest slot in VIEW_INDICES, which is 11; slot 0
        // has no entry in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_INDICES));
    }

    // Receives the views resolved once by mapBindings.
    private CancellableCardFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach ScreenBaseBinding by position. For example, imageFullCancellable (slot 3)
        // arrives as the second AppCompatImageView argument and imageShort (slot 10) as the third.
        // CancellableCardShortBinding passes these two the other way round.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[4],
                (MaterialCardView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[10],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[2],
                (ProgressButton) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);
        this.container.setTag(null);
        // Stores this binding under the root's dataBinding tag, so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.cardMain, 1);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.linearLayoutCompatCancellable, 2);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.imageFullCancellable, 3);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.cancelButton, 4);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.linearLayoutCompat, 5);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.titleCardInfo, 6);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.subtitleCardInfo, 7);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.progressButton, 8);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.containerImages, 9);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.imageShort, 10);
        CancellableCardFullBinding.VIEW_INDICES.put(R.id.imageFull, 11);
    }

}

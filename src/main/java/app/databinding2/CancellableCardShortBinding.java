/*
 * Binds the short variant of the cancellable card. The static block gives each view id a slot,
 * mapBindings fills twelve slots from the root, and the private constructor hands the slots by
 * position to CancellableCardBaseBinding, which keeps eight of them as fields. dirtyFlags, read
 * and written under the instance lock, is the only binding state: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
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
public class CancellableCardShortBinding extends CancellableCardBaseBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1. A new binding therefore has
     * pending work until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    public CancellableCardShortBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover slot 0 plus the ids mapped to slots 1 through 11 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_INDICES));
    }

    // Receives the views resolved once by mapBindings.
    private CancellableCardShortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 becomes imageFull and slot 10 imageShort; slot 2, not slot 5, becomes the base's
        // linearLayoutCompatCancellable field.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[4],
                (MaterialCardView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[2],
                (ProgressButton) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);
        // container is bindings[0]; its tag is cleared once mapBindings has read it.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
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
        // requestRebind is called after leaving the synchronized block, so the lock is not held
        // while the rebind is scheduled.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variableId and ignores value; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Not every slot reaches a field. cardMain (1), imageShortCancellable (3), cancelButton
        // (4) and linearLayoutCompat (5) go to arguments the base constructor drops.
        // subtitleCardInfo (7) and titleCardInfo (6) become the first and second text view
        // arguments.
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.cardMain, 1);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.linearLayoutCompatCancellable, 2);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.imageShortCancellable, 3);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.cancelButton, 4);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.linearLayoutCompat, 5);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.titleCardInfo, 6);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.subtitleCardInfo, 7);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.progressButton, 8);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.containerImages, 9);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.imageShort, 10);
        CancellableCardShortBinding.VIEW_INDICES.put(R.id.imageFull, 11);
    }

}

/*
 * Binding for a "see more" card with a progress button and no variables. The public constructor
 * maps nine views by id. The private one passes slots 1 to 8 to BaseCardBinding by position and
 * keeps the root as seeMoreLayout, and a single dirty flag records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class SeeMoreCardBinding extends BaseCardBinding {
    /**
     * The ids fill slots 1 to 8 and the root takes slot 0, nine slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * The root view from slot 0, stored here because the parent class has no field for it.
     */
    public final ConstraintLayout seeMoreLayout;

    static {
        viewIdMap.put(R.id.cardBannerSeeMore, 1);
        viewIdMap.put(R.id.ctlSeeMore, 2);
        viewIdMap.put(R.id.linearLayoutCompat, 3);
        viewIdMap.put(R.id.titleCardInfo, 4);
        viewIdMap.put(R.id.subtitleCardInfo, 5);
        viewIdMap.put(R.id.imgSeeMore, 6);
        viewIdMap.put(R.id.lineSeparator, 7);
        viewIdMap.put(R.id.progressButtonMore, 8);
    }

    public SeeMoreCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    // Unpacks the views found by mapBindings; index 0 is the root
    private SeeMoreCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 (subtitleCardInfo) goes in the subtitle position and slot 4 (titleCardInfo) in
        // the title position, matching the parent's order. ctlSeeMore in slot 2 becomes
        // contentLayout, and the progress button comes from slot 8.
        super(bindingComponent, view, 0, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[6], (View) bindings[7], (ConstraintLayout) bindings[3], (ProgressButton) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.seeMoreLayout = constraintLayout;
        // Clears the root's tag; the binding is stored under the dataBinding key on the next line.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set before the rebind request, so the pass that follows sees pending work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}

/*
 * Holds the views of a header-and-pager layout (back and close image buttons, a title and a
 * ViewPager2) and hands them to the parent binding, keeping the root ConstraintLayout here. It
 * binds no expressions and observes no fields, so its only state is dirtyFlags. The constructor's
 * invalidateAll sets that flag and requests a rebind, and executeBindings just clears it, which
 * makes hasPendingBindings false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.R;

public class CarouselBindingImpl extends CarouselBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 4.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.workshopFilterBack, 1);
        VIEW_INDEXES.put(R.id.workshopFilterTitle, 2);
        VIEW_INDEXES.put(R.id.workshopFilterClose, 3);
        VIEW_INDEXES.put(R.id.workshopFilterPager, 4);
    }

    public final ConstraintLayout root;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the single
     * bit 0x1.
     */
    public long dirtyFlags = -1;

    public CarouselBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        // Five slots: the root plus the four id'd views listed in VIEW_INDEXES.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, VIEW_INDEXES));
    }

    private CarouselBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // The casts must follow the parent constructor's parameter order, so back is slot 1, close
        // slot 3, pager slot 4 and title slot 2.
        super(bindings, root, 0, (AppCompatImageButton) views[1],
                (AppCompatImageButton) views[3],
                (ViewPager2) views[4],
                (AppCompatTextView) views[2]);
        this.root = (ConstraintLayout) views[0];
        this.root.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

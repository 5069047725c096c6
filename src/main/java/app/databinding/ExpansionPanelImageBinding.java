/*
 * Binds a panel layout with an image, title, toggle button and body to the view fields of
 * InfoCardBinding. It has no variables or observed fields. Once the constructor has found the five
 * views, its only state is one dirty bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class ExpansionPanelImageBinding extends InfoCardBinding {

    /**
     * Slots 1 to 4 hold the views found by id; slot 0 is the root container, found by its layout
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.expansionPanelImage, 1);
        sViewsWithIds.put(R.id.expansionPanelTitle, 2);
        sViewsWithIds.put(R.id.expansionPanelToggleButton, 3);
        sViewsWithIds.put(R.id.expansionPanelBody, 4);
    }

    public long mDirtyFlags = -1L;

    public ExpansionPanelImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ExpansionPanelImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the layout's lookup tag on the container after mapBindings has located it.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so hasPendingBindings stays true from
                // here until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

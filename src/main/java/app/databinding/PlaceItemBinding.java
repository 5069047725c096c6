/*
 * Shows the reference of the place held by a place view object in a subtitle text view; the icon
 * and name views are looked up by id but not written here. setOption stores the object and sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings refreshes the subtitle under either bit.
 * The option is not registered for change observation, so changes inside it appear only after
 * setOption or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Place;
import com.seldetra.seldetra_belrodex.R;

import app.ui.viewobject.PlaceViewObject;

public class PlaceItemBinding extends SelectorBinding {

    /**
     * Slots 2 and 3 are found by id; slot 1, the subtitle, and slot 0, the root, are the views
     * whose tags get cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.itemPlaceName, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PlaceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlaceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: setOption stores the object without registering it.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh rewrites the subtitle.
                this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 178 is accepted; any other id returns false.
        if (178 == variableId) {
            setOption((PlaceViewObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(PlaceViewObject Option) {
        this.option = Option;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaceViewObject option = this.option;
        String optionPlaceReference = null;

        // A null option or a null place leaves the reference null, which clears the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {
                Place optionPlace = null;
                if (option != null) {
                    // read option.place
                    optionPlace = option.getPlace();
                }
                if (optionPlace != null) {
                    // read option.place.reference
                    optionPlaceReference = optionPlace.getReference();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, optionPlaceReference);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one region row: a LocationViewObject supplies the icon resource and, through its Region,
 * the name text. setVariable stores the object and registers it for change events. onFieldChange
 * turns those events into dirty bits. executeBindings takes and clears the bits to decide whether
 * to update the icon, the name or both.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Region;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.viewobject.LocationViewObject;

public class RegionItemBinding extends IconBinding {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView regionName;

    public RegionItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    private RegionItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Three views are mapped: index 0 is the root, 1 the name text and 2 the icon handed to
        // the parent.
        super(dataBindingComponent, view, 1, (AppCompatImageView) views[2]);
        this.icon.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[1];
        this.regionName = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (137 != i) {
            return false;
        }
        LocationViewObject locationViewObject = (LocationViewObject) obj;
        // Registers the object as observed field 0, so its property changes reach onFieldChange
        // with i equal to 0; a previously set object is replaced in that slot.
        updateRegistration(0, locationViewObject);
        this.state = locationViewObject;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(137);
        requestRebind();
        return true;
    }

    // Dirty bits: 0x1 state, 0x2 state's icon, 0x4 all
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int iconRes = 0;
        LocationViewObject state = this.state;
        // The icon is re-read on any bit, the name only on bit 1 or 4. For example, an icon-change
        // event gives dirty 2: stateDirty is 2, so the icon is set again, while dirty & 5 is 0 and
        // the text is left alone.
        long stateDirty = 7L & dirty;
        String name = null;
        if (stateDirty != 0) {
            // A null state leaves iconRes at 0 and the name null, and these are still written to
            // the views; a state whose region is null also yields a null name.
            if (state != null) {
                iconRes = state.getIconRes();
            }
            if ((dirty & 5L) != 0) {
                Region region;
                if (state != null) {
                    region = state.getRegion();
                } else {
                    region = null;
                }
                if (region != null) {
                    name = region.getName();
                }
            }
        }
        if (stateDirty != 0) {
            ViewExtensionsKt.setImageRes(this.icon, iconRes);
        }
        if ((dirty & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionName, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks of executeBindings, so one pass refreshes both the icon and
            // the name.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only field 0, the registered state, is tracked; events for other ids are unhandled.
        if (i != 0) {
            return false;
        }
        LocationViewObject locationViewObject = (LocationViewObject) obj;
        // BR._all means the whole object changed and maps to bit 1, which refreshes both views;
        // property id 46 maps to bit 2; any other property id returns false and sets no bit.
        if (i2 == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (i2 != 46) {
            return z;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        }
        return true;
    }
}

/*
 * Binds an observable zone view object to a header layout and drives three of its views: a gravity
 * taken from the object's zone, a visibility value, and an icon tint. setVariable() registers the
 * object at observer slot 0, and onFieldChange() turns its property notifications into dirty bits.
 * executeBindings() takes and clears those bits under the lock, then recomputes and applies only
 * the values whose masks match, so one property change touches one view.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.ZoneViewObject;
import com.seldetra.entities.Zone;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds an observable ZoneViewObject. Bit 1 marks a new object or a change to property 0, bit 2
 * property 298, bit 4 property 295, and bit 8 a full rebind from invalidateAll().
 */
public class ZoneBinding extends HeaderBinding {

    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        // Views found by id fill slots 3 to 7 of the eight-slot array built in the public
        // constructor.
        viewIdIndexes.put(R.id.imageButton, 3);
        viewIdIndexes.put(R.id.textView3, 4);
        viewIdIndexes.put(R.id.circleImage, 5);
        viewIdIndexes.put(R.id.appCompatImageView3, 6);
        viewIdIndexes.put(R.id.textCircle, 7);
    }

    public ZoneBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdIndexes));
    }

    // The layout's views are mapped before the superclass constructor receives them.
    private ZoneBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observer slot, the index 0 used by setVariable() and onFieldChange().
        super(dataBindingComponent, view, 1, (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[5], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[7], (TextView) bindings[4], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.headerBackground.setTag(null);
        this.headerContent.setTag(null);
        this.headerIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 above with bit 8, which every mask in executeBindings() includes, so
        // all three views are set on the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false without touching the registration.
        if (296 != variableId) {
            return false;
        }
        ZoneViewObject zoneViewObject = (ZoneViewObject) value;
        // F is called with field index 0 before the field is replaced. Index 0 is the only index
        // onFieldChange() handles.
        updateRegistration(0, zoneViewObject);
        this.headerModel = zoneViewObject;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        int iconColor;
        int contentVisibility;
        int gravity = 0;
        Zone zone;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZoneViewObject zoneViewObject = this.headerModel;
        if ((dirty & 15) != 0) {
            // Mask 11 is bits 1, 2 and 8. For example, a change to property 298 leaves dirty at 2:
            // 2 & 11 is 2, so the color is read, while 2 & 13 and 2 & 9 are 0, so only the icon
            // tint below is updated.
            if ((dirty & 11) == 0 || zoneViewObject == null) {
                iconColor = 0;
            } else {
                iconColor = zoneViewObject.getBackgroundColor();
            }
            // Mask 13 is bits 1, 4 and 8, the cases where property 295 or the whole object may
            // have changed.
            if ((dirty & 13) == 0 || zoneViewObject == null) {
                contentVisibility = 0;
            } else {
                contentVisibility = zoneViewObject.getPaddingHorizontal();
            }
            // Gravity has no property bit of its own, so it is refreshed only for a new object,
            // property 0, or a full rebind. It stays 0 when the object or its zone is null.
            if ((dirty & 9) != 0) {
                if (zoneViewObject != null) {
                    zone = zoneViewObject.getZone();
                } else {
                    zone = null;
                }
                if (zone != null) {
                    gravity = zone.getRightValue();
                }
            }
        } else {
            iconColor = 0;
            contentVisibility = 0;
        }
        // Each value is applied only under the mask that computed it, so a zero from a skipped
        // branch never reaches a view.
        if ((dirty & 9) != 0) {
            this.headerBackground.setGravity(gravity);
        }
        if ((dirty & 13) != 0) {
            this.headerContent.setVisibility(contentVisibility);
        }
        if ((dirty & 11) != 0) {
            // Tints the icon with the color resource of the view object.
            ImageView iconView = this.headerIcon;
            Context context = iconView.getContext();
            iconView.setColorFilter(androidx.core.content.ContextCompat.getColor(context, iconColor));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        super.requestRebind();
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
    public boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        // Slot 0 is the only registered observable, so other indexes are ignored.
        if (fieldIndex != 0) {
            return false;
        }
        // One dirty bit per observed property of the view object.
        if (propertyId == 0) {
            synchronized (this) {
                // Property id 0 is what notifyChange() sends for all properties, so it is treated
                // like a new object.
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (propertyId == 298) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (propertyId != 295) {
            // Any other property id returns false, leaving the flags unchanged.
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }
}

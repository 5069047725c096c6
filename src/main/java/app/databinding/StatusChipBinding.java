/*
 * Styles a single status chip from an observable icon model: its text, text colour and background
 * come from the model's type, colour resource and icon resource. setVariable registers the model
 * in observable slot 0 so its property changes reach onFieldChange, which turns them into dirty
 * bits. executeBindings then takes those bits and updates only the attributes they cover.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.IconViewObject;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class StatusChipBinding extends BaseModelBinding {
    /**
     * Bit 1 is a new model or all properties, bit 2 is property 143, bit 4 is property 144 and bit
     * 8 is a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final TextView statusText;

    public StatusChipBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot and no id map: the chip's root view is the text view itself.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private StatusChipBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable fields, the slot that updateRegistration uses as 0.
        super(dataBindingComponent, view, 1);
        this.statusText = (TextView) bindings[0];
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IconViewObject iconViewObject = this.mDataModel;
        Drawable drawable = null;
        int textColor = 0;
        String str;
        // Example: a change to property 144 leaves j at 4, which passes this check and mask 13 but
        // neither 11 nor 9, so only setTextColor runs.
        if ((j & 15L) != 0L) {
            int color;
            // 13 = 1|4|8: the colour is recomputed for a new model, property 144 or full
            // invalidation. A null model, or resource 0, leaves the colour 0.
            if ((j & 13L) != 0L) {
                int colorRes = iconViewObject != null ? iconViewObject.getColorRes() : 0;
                Context context = this.getRoot().getContext();
                color = colorRes != 0 ? androidx.core.content.ContextCompat.getColor(context, colorRes) : 0;
            } else {
                color = 0;
            }
            // 11 = 1|2|8: the background drawable follows property 143. A null model gives no
            // drawable, as does resource 0.
            if ((j & 11L) != 0L) {
                int iconRes = iconViewObject != null ? iconViewObject.getIconRes() : 0;
                Context context = this.getRoot().getContext();
                drawable = iconRes != 0 ? androidx.core.content.ContextCompat.getDrawable(context, iconRes) : null;
            } else {
                drawable = null;
            }
            // Text comes from getType through String.valueOf and is rebuilt only for a new model
            // or a full rebind; a null model gives null.
            str = (j & 9L) != 0L && iconViewObject != null ? String.valueOf(iconViewObject.getType()) : null;
            textColor = color;
        } else {
            str = null;
        }
        if ((j & 11L) != 0L) {
            this.statusText.setBackground(drawable);
        }
        if ((j & 9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, str);
        }
        if ((j & 13L) != 0L) {
            this.statusText.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        IconViewObject iconViewObject = (IconViewObject) obj;
        // A notification for all properties sets bit 1, which falls in every mask and redraws
        // text, colour and background.
        if (i2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (i2 == 143) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (i2 == 144) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else {
            // Other property ids return false, so no rebind is requested.
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (153 != i) {
            return false;
        }
        IconViewObject iconViewObject = (IconViewObject) obj;
        // Observes the new model in slot 0, replacing any earlier registration, so its
        // notifications reach onFieldChange.
        updateRegistration(0, iconViewObject);
        this.mDataModel = iconViewObject;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(153);
        requestRebind();
        return true;
    }
}

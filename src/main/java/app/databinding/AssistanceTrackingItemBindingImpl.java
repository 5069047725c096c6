/*
 * Binds an AssistanceTracking item to a card of five views, all found through binding tags.
 * setTracking raises dirty bit 1 and invalidateAll sets bit 2. executeBindings clears the flags
 * under the lock and, if either bit is set, writes the description as the title text and the
 * icon's content description. It also writes the object's toString as the status text and passes
 * its position to setImageRes for the arrow icon.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.AssistanceTracking;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;

public class AssistanceTrackingItemBindingImpl extends AssistanceTrackingItemBinding {
    /**
     * Set to -1 in the constructor, so every bit is pending until invalidateAll narrows it to 2.
     */
    public long dirtyFlags;

    public AssistanceTrackingItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, and both the include map and the id map are null, so each view is located by
        // its binding tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // The bound views are mapped once and handed on, since nothing may run before super().
    private AssistanceTrackingItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) boundViews[4], (AppCompatTextView) boundViews[2], (MaterialCardView) boundViews[0], (AppCompatImageView) boundViews[1], (AppCompatTextView) boundViews[3]);
        this.dirtyFlags = -1;
        // The tags used for mapping are cleared now that each view is held in a field.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.arrowIcon.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask of 3 in executeBindings, so a full pass runs even before
            // any tracking is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 30, the id setTracking notifies with, is accepted. Any other id returns false
        // and changes no state.
        if (30 != variableId) {
            return false;
        }
        setTracking((AssistanceTracking) variable);
        return true;
    }

    @Override // app.databinding.AssistanceTrackingItemBinding
    public void setTracking(AssistanceTracking assistanceTracking) {
        this.mTracking = assistanceTracking;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int position;
        long flags;
        String statusLabel;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssistanceTracking assistanceTracking = this.mTracking;
        // The mask keeps the two bits in use. For example, flags of 2 give 2, so the views are
        // written even when the tracking is still null.
        long trackingFlags = flags & 3;
        String description = null;
        // With a null tracking, both strings become null and position becomes 0. These values are
        // written only when trackingFlags is non-zero.
        if (trackingFlags == 0 || assistanceTracking == null) {
            position = 0;
            statusLabel = null;
        } else {
            // The status text comes from toString, not from a dedicated getter.
            statusLabel = assistanceTracking.toString();
            position = assistanceTracking.getPosition();
            description = assistanceTracking.getDescription();
        }
        if (trackingFlags != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                this.iconView.setContentDescription(description);
            }
            TextViewBindingAdapter.setText(this.titleText, description);
            ViewExtensionsKt.setImageRes(this.arrowIcon, position);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
        }
    }
}

/*
 * Binds one AssistanceTracking to a row. setAssistanceTracking stores the object and raises its
 * dirty bit. executeBindings later snapshots and clears the bits under the object's lock, then
 * pushes the tracking's description, position and toString() into the title, the status icon and
 * the status label. The badges view is mapped, but this class neither tags it nor binds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.AssistanceTracking;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds one AssistanceTracking. Bit 1 marks a new tracking object and bit 2 a full rebind from
 * invalidateAll().
 */
public class RowAssistanceTrackingDetailBindingImpl extends RowAssistanceTrackingDetailBinding {

    /**
     * mapBindings places the view with id assistanceTrackingState at slot 4, which the private
     * constructor casts to BadgesView.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.assistanceTrackingState, 4);
    }

    public RowAssistanceTrackingDetailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // There are five slots: the card at 0, the status icon at 1, the title at 2, the status
        // label at 3 and the badges at 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdIndexes));
    }

    // The layout's views are mapped before the superclass constructor receives them.
    private RowAssistanceTrackingDetailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[2], (BadgesView) bindings[4], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        // invalidateAll() overwrites this at the end of the constructor, so only bit 2 is left set.
        this.dirtyFlags = -1;
        this.titleLabel.setTag(null);
        this.trackingCard.setTag(null);
        this.statusIcon.setTag(null);
        this.statusLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, and a value that is not an AssistanceTracking throws
        // ClassCastException.
        if (30 != variableId) {
            return false;
        }
        setAssistanceTracking((AssistanceTracking) value);
        return true;
    }

    @Override
    public void setAssistanceTracking(AssistanceTracking assistanceTracking) {
        // The field is written before the bit is raised, so the pass requested below reads the new
        // object.
        this.assistanceTracking = assistanceTracking;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        int position;
        String description;
        String trackingText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssistanceTracking assistanceTracking = this.assistanceTracking;
        // For example, right after construction dirty is 2 and no tracking is set, so the title
        // and the label get null and the icon gets position 0.
        if ((dirty & 3) == 0 || assistanceTracking == null) {
            position = 0;
            description = null;
            trackingText = null;
        } else {
            trackingText = assistanceTracking.toString();
            position = assistanceTracking.getPosition();
            description = assistanceTracking.getDescription();
        }
        // Mask 3 covers both bits, so either a new object or a full invalidate rewrites all three
        // views.
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, description);
            ViewExtensionsKt.setImage(this.statusIcon, position);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, trackingText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is dropped. Nothing is lost,
            // because executeBindings treats both bits the same way.
            this.dirtyFlags = 2;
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}

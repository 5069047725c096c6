/*
 * Declares the views of an assistance-tracking row and the tracking object they show. A subclass
 * passes in the views through the constructor and implements the setter that stores the object and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.AssistanceTracking;

public abstract class RowAssistanceTrackingDetailBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    public final AppCompatTextView titleLabel;

    public final BadgesView badgesView;

    public final MaterialCardView trackingCard;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView statusLabel;

    /**
     * This field is written only by the subclass setter and is read when the bindings execute.
     */
    protected AssistanceTracking assistanceTracking;

    /**
     * The five views arrive already resolved from the inflated layout, in this order: title,
     * badges, card, status icon, status label.
     */
    public RowAssistanceTrackingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleLabel, BadgesView badgesView, MaterialCardView trackingCard, AppCompatImageView statusIcon, AppCompatTextView statusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.badgesView = badgesView;
        this.trackingCard = trackingCard;
        this.statusIcon = statusIcon;
        this.statusLabel = statusLabel;
    }

    public abstract void setAssistanceTracking(AssistanceTracking assistanceTracking);

    public AssistanceTracking getAssistanceTracking() {
        // Returns null until setAssistanceTracking has been called.
        return assistanceTracking;
    }

}

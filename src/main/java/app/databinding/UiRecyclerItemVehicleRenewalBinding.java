/*
 * Base binding for a vehicle renewal row that holds a BadgesView, an icon, and title, value and
 * description texts; its constructor only stores the views passed in and forwards the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.views.badges.BadgesView;

public abstract class UiRecyclerItemVehicleRenewalBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final BadgesView badgesView;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView descriptionText;

    /**
     * The three TextView parameters are assigned in order to titleText, valueText and
     * descriptionText, so callers must pass them in that order.
     */
    public UiRecyclerItemVehicleRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BadgesView badgesView, ImageView iconImage, TextView titleText, TextView valueText,
            TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgesView = badgesView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
    }
}

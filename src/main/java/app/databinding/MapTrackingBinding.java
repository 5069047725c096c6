/*
 * Exposes the controls of a tracking screen built around a Google Maps MapView: back, menu and
 * call buttons, status, ETA and distance texts, driver name and plate texts, and the layouts
 * around them. Eleven of the sixteen views passed in are stored as final fields. A
 * MapAssistanceTrackingViewModel is held in a public field that has an abstract setter and no
 * getter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.seldetra.seldetra_belrodex.ui.assistance.tracing.MapAssistanceTrackingViewModel;

public abstract class MapTrackingBinding extends ViewDataBinding {

    public MapTrackingBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton backButton, AppCompatImageButton menuButton,
            AppCompatButton callButton, AppCompatTextView statusText,
            ConstraintLayout statusLayout, View indicatorIcon, MapView mapView,
            ConstraintLayout detailsLayout, AppCompatTextView etaText,
            AppCompatTextView arrivalTimeText, AppCompatImageView routeIcon,
            AppCompatTextView distanceText, ConstraintLayout bottomLayout,
            AppCompatImageView driverAvatar, AppCompatTextView driverNameText,
            AppCompatTextView plateText) {
        // statusLayout, indicatorIcon, arrivalTimeText, routeIcon and driverAvatar are accepted
        // but not stored.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.callButton = callButton;
        this.statusText = statusText;
        this.mapView = mapView;
        this.detailsLayout = detailsLayout;
        this.etaText = etaText;
        this.distanceText = distanceText;
        this.bottomLayout = bottomLayout;
        this.driverNameText = driverNameText;
        this.plateText = plateText;
    }

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton menuButton;

    public final AppCompatButton callButton;

    public final AppCompatTextView statusText;

    /**
     * A MapView does not render until its owner forwards the lifecycle calls of its host to it,
     * such as onCreate, onResume and onDestroy. This binding only holds the reference.
     */
    public final MapView mapView;

    public final ConstraintLayout detailsLayout;

    public final AppCompatTextView etaText;

    public final AppCompatTextView distanceText;

    public final ConstraintLayout bottomLayout;

    public final AppCompatTextView driverNameText;

    public final AppCompatTextView plateText;

    /**
     * The field is public and non-final, so code may read or replace it directly. Nothing in this
     * class assigns it, so it is null until the subclass setter or a caller does.
     */
    public MapAssistanceTrackingViewModel trackingViewModel;

    public abstract void setTrackingViewModel(MapAssistanceTrackingViewModel trackingViewModel);
}

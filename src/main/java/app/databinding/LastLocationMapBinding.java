/*
 * Binds a screen that shows a last known location on a map. The address and date texts, the back
 * and refresh buttons, the map container and the MapView are kept as final fields. A LastLocation
 * and a LastLocationMapViewModel are bound variables that the concrete subclass stores through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.seldetra.entities.LastLocation;
import com.seldetra.seldetra_belrodex.ui.location.LastLocationMapViewModel;

public abstract class LastLocationMapBinding extends ViewDataBinding {
  protected LastLocation mLastLocation;
  public LastLocation getLastLocation() { return mLastLocation; }

  protected LastLocationMapViewModel mMapViewModel;

  public LastLocationMapViewModel getMapViewModel() { return mMapViewModel; }

  public final AppCompatTextView addressText;

  public final AppCompatTextView dateText;

  public final AppCompatImageButton backButton;

  public final ConstraintLayout mapContainer;

  /**
   * Kept as a field so the owning screen can reach the MapView directly; a MapView expects its
   * host to forward lifecycle calls such as onCreate, onResume and onPause to it.
   */
  public final MapView mapView;

  public final AppCompatImageButton refreshButton;

  public LastLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressText, AppCompatTextView btnAction, View separator,
      AppCompatImageView clockIcon, AppCompatTextView dateText, AppCompatImageView mapIcon,
      AppCompatImageButton backButton, ConstraintLayout mapContainer, MapView mapView,
      AppCompatImageButton refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.dateText = dateText;
    this.backButton = backButton;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.refreshButton = refreshButton;
  }

  public abstract void setLastLocation(LastLocation lastLocation);

  public abstract void setMapViewModel(LastLocationMapViewModel mapViewModel);
}

/*
 * Abstract binding for a trip summary layout. It holds a Trip variable and five text view fields
 * for address, date, destination title, start location and trip range. The constructor takes ten
 * views, and setTrip is left to an implementing class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Trip;
import com.seldetra.seldetra_belrodex.components.LineDividerView;

public abstract class TripSummaryBinding extends ViewDataBinding {
  public Trip mTrip;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView destinationTitle;

  @NonNull
  public final AppCompatTextView startLocation;

  @NonNull
  public final AppCompatTextView tripRange;

  public TripSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, AppCompatTextView date, AppCompatTextView destinationTitle,
      AppCompatTextView milesText, AppCompatTextView priceText,
      LineDividerView pinAndTripLine, AppCompatTextView startLocation,
      AppCompatTextView startLocationTitle, AppCompatTextView tripRange,
      AppCompatTextView tripRangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.date = date;
    this.destinationTitle = destinationTitle;
    this.startLocation = startLocation;
    this.tripRange = tripRange;
  }

  public abstract void setTrip(@Nullable Trip trip);

  /**
   * Reads the field directly, so it returns null until something assigns mTrip.
   */
  public Trip getTrip() { return mTrip; }
}

/*
 * Abstract binding for a trip row showing origin, destination, date, price and duration texts. The
 * Trip variable is held in mTrip.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Trip;
import com.seldetra.seldetra_belrodex.components.LineDividerView;

public abstract class TripBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView originText;
    public final androidx.appcompat.widget.AppCompatTextView destinationText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    /**
     * Protected and null until assigned; getTrip returns it as is.
     */
    protected Trip mTrip;
    public Trip getTrip() { return mTrip; }

    /**
     * The parameters interleave value texts with title texts and a LineDividerView. Only
     * originText, destinationText, dateText, priceText and durationText are stored; titleTwo
     * through titleFive and the divider are dropped. Since the fields are filled by position, the
     * caller's argument order decides which view each field holds.
     */
    public TripBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView originText, androidx.appcompat.widget.AppCompatTextView destinationText, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView titleTwo, androidx.appcompat.widget.AppCompatTextView titleThree, LineDividerView divider, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView titleFour, androidx.appcompat.widget.AppCompatTextView durationText, androidx.appcompat.widget.AppCompatTextView titleFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originText = originText;
        this.destinationText = destinationText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.durationText = durationText;
    }

    /**
     * Implemented by the concrete binding, which receives the Trip to show.
     */
    public abstract void setTrip(Trip trip);
}

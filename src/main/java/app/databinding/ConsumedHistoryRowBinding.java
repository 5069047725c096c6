/*
 * Fills a card row from a Trip. setTrip, or setVariable with id 55, stores the trip, sets bit 0x1
 * and schedules a pass, and invalidateAll sets bit 0x2. executeBindings reads five string getters
 * from the trip and writes them into five text views owned by TripBinding. Those text views sit in
 * slots 1 to 5 and are found through their binding tags. Slots 6 to 10 are found by id and are
 * only passed on to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Trip;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.LineDividerView;

public class ConsumedHistoryRowBinding extends TripBinding {

    // The names this class gives the text views its base class holds.
    private final AppCompatTextView rowConsumedHistoryCardView = dateText;
    /**
     * These initializers run after the TripBinding constructor returns, so each alias already
     * refers to the view that constructor stored.
     */
    private final AppCompatTextView rowConsumedHistoryDestinationText = destinationText;
    private final AppCompatTextView rowConsumedHistoryDirectionText = originText;
    private final AppCompatTextView rowConsumedHistoryPrice = priceText;
    private final AppCompatTextView rowConsumedHistoryTime = durationText;

    /**
     * Lists only the views that show no bound value; the five bound text views are located by
     * their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowConsumedHistoryDistance, 6);
        sViewsWithIds.put(R.id.rowConsumedHistoryDetail, 7);
        sViewsWithIds.put(R.id.rowConsumedHistoryDivider, 8);
        sViewsWithIds.put(R.id.rowConsumedHistoryStartTimeText, 9);
        sViewsWithIds.put(R.id.rowConsumedHistoryEndTimeText, 10);
    }

    public final CardView mboundView0;
    public long mDirtyFlags = -1L;

    public ConsumedHistoryRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ConsumedHistoryRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows TripBinding's constructor, not slot order: slot 2 comes
        // first, slot 1 third, and the divider in slot 8 is cast to LineDividerView.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[2]
            , (AppCompatTextView)bindings[3]
            , (AppCompatTextView)bindings[1]
            , (AppCompatTextView)bindings[7]
            , (AppCompatTextView)bindings[6]
            , (LineDividerView)bindings[8]
            , (AppCompatTextView)bindings[5]
            , (AppCompatTextView)bindings[10]
            , (AppCompatTextView)bindings[4]
            , (AppCompatTextView)bindings[9]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the five bound text views now that mapBindings has placed
        // them.
        this.rowConsumedHistoryCardView.setTag(null);
        this.rowConsumedHistoryDestinationText.setTag(null);
        this.rowConsumedHistoryDirectionText.setTag(null);
        this.rowConsumedHistoryPrice.setTag(null);
        this.rowConsumedHistoryTime.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 55 selects the trip; any other id is left unset and reported with false.
        if (55 == variableId) {
            setTrip((Trip) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrip(Trip trip) {
        this.mTrip = trip;
        synchronized(this) {
            // Set under the lock so it cannot be lost while executeBindings is copying and zeroing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tripFormattedDate = null;
        String tripUnity = null;
        String tripDistance = null;
        String tripEndHour = null;
        Trip trip = this.mTrip;
        String tripStartHour = null;

        // With a null trip, all five strings stay null and the setText calls below still run, so
        // the texts are emptied rather than keeping their earlier content.
        if ((dirtyFlags & 0x3L) != 0 && trip != null) {
            tripStartHour = trip.getStartHour();
            tripUnity = trip.getUnity();
            tripDistance = trip.getDistance();
            tripEndHour = trip.getEndHour();
            tripFormattedDate = trip.getFormattedDate();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values go to views as follows: unity to the dateText alias, distance to
            // destinationText, formatted date to originText, end hour to priceText and start hour
            // to durationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowConsumedHistoryCardView, tripUnity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowConsumedHistoryDestinationText, tripDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowConsumedHistoryDirectionText, tripFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowConsumedHistoryPrice, tripEndHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowConsumedHistoryTime, tripStartHour);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass rewrite all five texts from whatever trip is stored.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

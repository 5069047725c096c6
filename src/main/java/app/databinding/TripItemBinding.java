/*
 * Binds a CardView row to a Trip: the constructor collects eleven views, passes ten to the base
 * class and keeps the root card, and five of the base's text views are aliased under local names.
 * setTrip, reached directly or through setVariable with id 55, stores the Trip and sets dirty bit
 * 0x1; invalidateAll sets bit 0x2; both schedule a rebind. executeBindings copies and clears the
 * flags under the lock, reads five strings from the Trip and writes them into the aliased views.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.R;

public class TripItemBinding extends TripSummaryBinding {
    /**
     * Slots 6 to 10 are found by view id through this table; slots 0 to 5 have no entry here.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.rowConsumedHistoryDistance, 6);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.rowConsumedHistoryDetail, 7);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.rowConsumedHistoryDivider, 8);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.rowConsumedHistoryStartTimeText, 9);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.rowConsumedHistoryEndTimeText, 10);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    // The names this class gives the text views its base class holds, paired as in ConsumedHistoryRowBinding.
    private final androidx.appcompat.widget.AppCompatTextView unityText = destinationTitle;
    /**
     * These initializers run after super(...) returns and before the constructor body, so each
     * alias holds whatever view its base field has by then; being final, an alias does not follow
     * a later change to the base field.
     */
    private final androidx.appcompat.widget.AppCompatTextView distanceText = date;
    private final androidx.appcompat.widget.AppCompatTextView dateText = address;
    private final androidx.appcompat.widget.AppCompatTextView endHourText = startLocation;
    private final androidx.appcompat.widget.AppCompatTextView startHourText = tripRange;

    public TripItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the highest index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private TripItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's parameter order, so slot numbers jump around;
        // bindings[0], the CardView, is kept here instead of passed up.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.seldetra.seldetra_belrodex.components.LineDividerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the plain tag on the root card and the five text views the bindings write; the
        // keyed tag set on the root next is separate.
        this.distanceText.setTag(null);
        this.unityText.setTag(null);
        this.dateText.setTag(null);
        this.endHourText.setTag(null);
        this.startHourText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but executeBindings tests 0x3, so the Trip is
                // still re-read: 0x2 & 0x3 = 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 55 is taken; a null Trip passes the cast and blanks the card, while another type
        // throws ClassCastException.
        if (55 == variableId) {
            setTrip((com.seldetra.entities.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(com.seldetra.entities.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // OR keeps a queued full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setTrip during the pass leaves a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldetra.entities.Trip Trip = this.mTrip;
        java.lang.String tripFormattedDate = null;
        java.lang.String tripEndHour = null;
        java.lang.String tripStartHour = null;
        java.lang.String tripDistance = null;
        java.lang.String tripUnity = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null Trip leaves all five strings null, and they are still applied below. A
                // reused card therefore shows none of a previous trip's values.
                if (Trip != null) {
                    // read Trip.formattedDate
                    tripFormattedDate = Trip.getFormattedDate();
                    // read Trip.endHour
                    tripEndHour = Trip.getEndHour();
                    // read Trip.startHour
                    tripStartHour = Trip.getStartHour();
                    // read Trip.distance
                    tripDistance = Trip.getDistance();
                    // read Trip.unity
                    tripUnity = Trip.getUnity();
                }
        }
        // Same mask tested again: all values are read first, then written.
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches, so
        // rebinding the same trip does not reset the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, tripDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unityText, tripUnity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, tripFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endHourText, tripEndHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startHourText, tripStartHour);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Trip
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one Workshop object onto a card layout's text views in the androidx data binding pattern.
 * setWorkshop, or setVariable with id 290, stores the object, marks it dirty and calls
 * requestRebind, which leads to executeBindings. executeBindings reads the workshop once and
 * pushes five strings into the views. The shared state is the workshop field plus mDirtyFlags,
 * which the setter, invalidateAll and executeBindings update under the instance lock. No
 * observables are registered, so changes inside a Workshop reach the views only when setWorkshop
 * is called again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Workshop;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class WorkshopBindingImpl extends WorkshopBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two views that carry an id but no binding expression to slots 6 and 7 of the
        // array mapBindings fills; the constructor passes those slots to the superclass as the two
        // image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workshopItemArrow, 6);
        sViewsWithIds.put(R.id.workshopItemStart, 7);
    }

    // Bit 0: workshop changed, bit 1: everything invalidated.
    public long mDirtyFlags;

    public WorkshopBindingImpl(@Nullable DataBindingComponent data, @NonNull View view) {
        // The 8 slots match indexes 0 to 7, the full range the constructor below reads from the
        // array.
        this(data, view, ViewDataBinding.mapBindings(data, view, 8, null, sViewsWithIds));
    }

    private WorkshopBindingImpl(DataBindingComponent data, View view, Object[] bindings) {
        super(data, view, 0,
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1]);

        // Starts with all bits set; invalidateAll at the end then replaces the value with 2 alone,
        // which still passes the mask 3 that executeBindings checks.
        this.mDirtyFlags = -1L;
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.scheduleText.setTag(null);
        this.ratingText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int value, @Nullable Object data) {
        boolean isVariableSet = true;
        // 290 is the binding id of the workshop variable
        if (value == 290) {
            isVariableSet = true;
            this.setWorkshop((Workshop) data);
        } else {
            return false;
        }

        return isVariableSet;
    }

    @NonNull
    public final CardView cardRoot;

    @Override
    public void setWorkshop(@Nullable Workshop workshop) {
        this.workshop = workshop;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(290);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        String workshopAltitude = null;
        String workshopDescription = null;
        String workshopScore = null;
        String workshopType = null;
        Workshop workshop;
        String workshopAddress = null;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setWorkshop that arrives during this
            // pass sets a fresh bit for another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        workshop = this.workshop;
        double workAltitude = 0.0;
        if ((dirtyFlags & 3) != 0) {
            // With a null workshop every text stays null except the distance, which is still
            // formatted, from the default 0.0.
            if (workshop != null) {
                workshopAddress = workshop.getAddress();
                workshopDescription = workshop.getDescription();
                workAltitude = workshop.getAltitude();
                workshopScore = String.valueOf(workshop.getRating());
                workshopType = workshop.getType();
            }
            if (workshopAddress != null) {
                workshopAddress = workshopAddress.trim();
            }

            workshopAltitude = addressText.getResources().getString(R.string.distance_km, workAltitude);
        }
        if ((dirtyFlags & 3) != 0) {
            // The trimmed address goes to nameText, the formatted altitude to addressText, the
            // description to phoneText, the rating to scheduleText and the type to ratingText.
            TextViewBindingAdapter.setText(this.nameText, workshopAddress);
            TextViewBindingAdapter.setText(this.addressText, workshopAltitude);
            TextViewBindingAdapter.setText(this.phoneText, workshopDescription);
            TextViewBindingAdapter.setText(this.scheduleText, workshopScore);
            TextViewBindingAdapter.setText(this.ratingText, workshopType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local observable fields, so no
        // registration exists that could report a change here.
        return false;
    }
}

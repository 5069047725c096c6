/*
 * Binds a vehicle type selection screen to two int variables that both drive visibility. One value
 * is applied to the title, subtitle, paragraph, two option sections and the next button; the other
 * is applied to the two shimmer layouts. setVariable routes the generated ids 248 and 60 to the
 * setters. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings copies the stored values onto the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.seldetra.seldetra_belrodex.R;

public class VehicleTypeBindingImpl extends ShimmerCheckBinding {

    /**
     * Slots 9 to 20 are found by id. Slots 1 to 8, the views whose visibility is bound, are found
     * by mapBindings through their layout tags, and the constructor then clears those tags.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.headerLinearLayout, 9);
        viewIndices.put(R.id.ivOtherVehicleIcon, 10);
        viewIndices.put(R.id.radioCheckOnlyMe, 11);
        viewIndices.put(R.id.tvOtherVehicleTitle, 12);
        viewIndices.put(R.id.imageViewMeAndMyFamily, 13);
        viewIndices.put(R.id.radioCheckMeAndMyFamily, 14);
        viewIndices.put(R.id.textViewMeAndMyFamily, 15);
        viewIndices.put(R.id.cardOnlyDependent, 16);
        viewIndices.put(R.id.imageViewOnlyDependent, 17);
        viewIndices.put(R.id.radioCheckOnlyDependent, 18);
        viewIndices.put(R.id.textViewCard3, 19);
        viewIndices.put(R.id.pbQuote, 20);
    }

    public VehicleTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIndices));
    }

    private VehicleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {

        super(bindingComponent, root, 0, (ConstraintLayout) views[6], (ConstraintLayout) views[16],
                (ConstraintLayout) views[5], (LinearLayout) views[9], (ImageView) views[13],
                (ImageView) views[17], (ImageView) views[10], (MaterialButton) views[8],
                (ProgressBar) views[20], (CheckBox) views[14], (CheckBox) views[18], (CheckBox) views[11],
                (ShimmerFrameLayout) views[1], (TextView) views[19], (TextView) views[15],
                (TextView) views[4], (TextView) views[3], (TextView) views[2], (TextView) views[12]);
        this.thirdSection.setTag(null);
        this.secondSection.setTag(null);
        this.materialButtonNext.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout = ((ShimmerFrameLayout) views[7]);
        this.shimmerLayout.setTag(null);
        this.shimmer.setTag(null);
        this.titleText.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewParagraph.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (248 == variableId) {
            // Values must be non-null Integers, because they are unboxed for the int setters and a
            // null value throws.
            setMaxCount((Integer) value);
        }
        else if (60 == variableId) {
            setCheckedCount((Integer) value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the value in the maxCount field and sets bit 2, so executeBindings applies it as the
     * visibility of the six content views.
     */
    @Override
    public void setCheckedCount(int value) {
        this.maxCount = value;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(60);

        this.requestRebind();
    }

    /**
     * Stores the value in the checkedCount field and sets bit 1, so executeBindings applies it to
     * the two shimmer layouts.
     */
    @Override
    public void setMaxCount(int value) {
        this.checkedCount = value;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(248);

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int checkedCount;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        checkedCount = this.checkedCount;
        int maxCount = this.maxCount;
        // Bit 4 comes from invalidateAll and is in both masks, so a full rebind sets all eight
        // views. Bit 1 alone gives 1 & 6 = 0, which updates only the shimmer layouts.
        boolean shimmerChanged = (dirtyFlags & 5L) != 0L;
        if ((dirtyFlags & 0x6L) != 0L) {

            // Each value goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE; 0 is VISIBLE.
            this.thirdSection.setVisibility(maxCount);
            this.secondSection.setVisibility(maxCount);
            this.materialButtonNext.setVisibility(maxCount);
            this.titleText.setVisibility(maxCount);
            this.textViewSubtitle.setVisibility(maxCount);
            this.textViewParagraph.setVisibility(maxCount);
        }
        if (shimmerChanged) {
            this.shimmerLayout.setVisibility(checkedCount);
            this.shimmer.setVisibility(checkedCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone forces both branches in executeBindings, which then use whatever values
            // the two fields currently hold.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }
}

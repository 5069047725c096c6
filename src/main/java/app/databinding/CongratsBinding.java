/*
 * Binds a congratulations layout to a Place and fills its title text with the place name. The
 * public constructor gathers the views into a 16-slot array, and the private constructor hands
 * those views to PlaceDetailBinding and requests a first bind. setPlace and invalidateAll set bits
 * in dirtyFlags under the instance lock and request a rebind. executeBindings then takes those
 * bits, clears them and writes the title when either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.Place;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

public class CongratsBinding extends PlaceDetailBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slots 0 and 1 have no
     * entry here; the constructor reads them as the root layout and the title text.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 is set by setPlace and bit 2 by invalidateAll; zero means nothing is waiting.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 2);
        VIEW_IDS.put(R.id.confirmImage, 3);
        VIEW_IDS.put(R.id.congratsTitle, 4);
        VIEW_IDS.put(R.id.congratsDescription, 5);
        VIEW_IDS.put(R.id.congratsSeparate, 6);
        VIEW_IDS.put(R.id.congratsCard, 7);
        VIEW_IDS.put(R.id.congratsDataTitle, 8);
        VIEW_IDS.put(R.id.congratsDataContent, 9);
        VIEW_IDS.put(R.id.congratsAssistanceType, 10);
        VIEW_IDS.put(R.id.congratsPhone, 11);
        VIEW_IDS.put(R.id.container_info, 12);
        VIEW_IDS.put(R.id.congratslIconInfo, 13);
        VIEW_IDS.put(R.id.congratsTitleInfo, 14);
        VIEW_IDS.put(R.id.congratsUnderstand, 15);
    }

    public CongratsBinding(DataBindingComponent dataBindingComponent2, View view) {
        this(dataBindingComponent2, view, mapBindings(
                dataBindingComponent2, view, 16, null, VIEW_IDS));
    }

    private CongratsBinding(DataBindingComponent dataBindingComponent2, View view,
            Object[] objArr) {
        // Slots follow VIEW_IDS, so the congratsCard view lands in slot 7 and is cast to
        // MaterialCardView; a layout with other view types throws ClassCastException here.
        super(dataBindingComponent2, view, 0, (AppCompatImageView) objArr[3],
                (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[10],
                (MaterialCardView) objArr[7], (LinearLayout) objArr[9],
                (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[5],
                (AppCompatTextView) objArr[11], (View) objArr[6], (AppCompatTextView) objArr[4],
                (AppCompatTextView) objArr[14], (ProgressButton) objArr[15],
                (AppCompatImageView) objArr[13], (ConstraintLayout) objArr[12],
                (BottomFadeEdgeScrollView) objArr[2]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 with 2, so the first bind writes the title from a null
        // place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean result;
        // Only id 177 is accepted, and its value is cast to Place; every other id returns false
        // with no effect.
        if (177 == i) {
            setPlace((Place) obj);
            result = true;
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public void setPlace(Place place) {
        this.place = place;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str = null;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setPlace made during
            // binding sets a fresh bit and gets its own rebind.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Place place = this.place;
        // Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 is 2, so the
        // title becomes the place name, or null when no place is set.
        if (!((j & 3) == 0 || place == null)) {
            str = place.getName();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

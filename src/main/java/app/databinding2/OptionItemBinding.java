/*
 * Binds an option row card to a ProcessItem. setItem and setState store a variable, set its dirty
 * bit and schedule a rebind; executeBindings then copies the item's title, subtitle and button
 * name into the text views and builds the card's content description. Bit 0x1 marks the item, 0x2
 * the state and 0x4 a full invalidation. The constructor's invalidateAll sets 0x4, so the first
 * pass attaches the click listener and fills the texts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OptionItemBinding extends OptionItemBaseBinding implements app.ui.click.TrackedClickListener.ClickTarget {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final MaterialCardView rootCard;
    public final View.OnClickListener mCallback0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id, in slot 4. Slots 1 to 3 are filled by mapBindings
        // from the views' binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.processImage, 4);
    }

    public OptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A single listener for the card, built with this binding as its target and the id 1;
        // executeBindings installs it only when bit 0x4 is set.
        mCallback0 = new app.ui.click.TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is harmless: 0x4 also satisfies the 0x5 mask, so any
            // pending item change is redrawn in the same pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes numeric ids to the typed setters; setItem reports the same id 198, and setState
        // 249, through notifyPropertyChanged. Any other id returns false.
        if (198 == variableId) {
            setItem((app.model.ProcessItem) variable);
        } else if (249 == variableId) {
            setState((app.ui.process.adapter.ShowMoreListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.ProcessItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        requestRebind();
    }

    @Override
    public void setState(@Nullable app.ui.process.adapter.ShowMoreListener State) {
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called while this pass runs
            // sets fresh bits and schedules another rebind; its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.ProcessItem item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        java.lang.String itemActionName = null;
        java.lang.String contentDescription = null;

        // The 0x5 mask matches after setItem (0x1) or invalidateAll (0x4); a state change alone
        // (0x2) updates nothing here.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.description
                itemDescription = item.getSubtitle();
                // read item.actionName
                itemActionName = item.getButtonName();
            }

            // item.title + " - " + item.description
            contentDescription = itemTitle + " - ";
            // Java concatenation writes null parts as the text null, so a title "Drill" with a
            // null subtitle gives "Drill - null", and a null item gives "null - null".
            contentDescription = contentDescription + itemDescription;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootCard.setContentDescription(contentDescription);
            }
            TextViewBindingAdapter.setText(this.valueText, itemActionName);
            TextViewBindingAdapter.setText(this.subtitleText, itemDescription);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootCard.setOnClickListener(mCallback0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

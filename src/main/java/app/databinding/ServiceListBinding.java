/*
 * Binds a SyteTroGroup title and a SyteTroUnitAdapter to a list layout of three tagged views.
 * setVariable stores either value, sets its dirty bit and requests a rebind. executeBindings sets
 * the title on emptyText when bit 1 or 4 is set and the adapter on itemsList when bit 2 or 4 is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.sytetro.adapter.SyteTroUnitAdapter;
import app.sytetro.clinic.SyteTroGroup;

import com.seldetra.seldetra_belrodex.R;

public class ServiceListBinding extends RowPreventiveCheckSubItemBinding {

    /**
     * Bits: 1 list item, 2 adapter, 4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ServiceListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed: all three views are found by their binding tags, and slot 0 is the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // the layout's views are mapped once and handed over here
    private ServiceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );

        rootContainer.setTag(null);
        itemsList.setTag(null);
        emptyText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 189 and 192 are the ids also sent to notifyPropertyChanged; any other id returns false.
        if (189 == variableId) {
            mListItem = (SyteTroGroup) variable;
            synchronized (ServiceListBinding.this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(189);
            requestRebind();
        } else if (192 == variableId) {
            mDetailItem = (SyteTroUnitAdapter) variable;
            synchronized (ServiceListBinding.this) {
                mDirtyFlags |= 1L << 1;
            }
            notifyPropertyChanged(192);
            requestRebind();
        } else {
            return false;
        }
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (ServiceListBinding.this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String listItemTitle = null;
        SyteTroGroup listItem = this.mListItem;
        SyteTroUnitAdapter detailItem = this.mDetailItem;
        // 5 covers the list item and full invalidation.
        long dirtyFlagsAndDataBindingFlagsIds = 5L & dirtyFlags;

        // With a null list item the title stays null and emptyText is cleared.
        if (dirtyFlagsAndDataBindingFlagsIds != 0 && listItem != null) {

            listItemTitle = listItem.getTitle();
        }

        // 6 covers the adapter and full invalidation; e.g. setting only the adapter gives flags 2,
        // so the adapter is applied and the title is left as is. A null adapter is set as well,
        // detaching any previous one from the RecyclerView.
        if ((dirtyFlags & 6L) != 0) {
            this.itemsList.setAdapter(detailItem);
        }
        if (dirtyFlagsAndDataBindingFlagsIds != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyText, listItemTitle);
        }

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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so a full pass reapplies both the title and the adapter.
            mDirtyFlags = 4L;
        }
        requestRebind();

    }


}

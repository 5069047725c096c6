/*
 * Concrete binding that pushes two variables into views: the adapter goes onto the RecyclerView
 * and the loading flag's value onto the action button's enabled state. Setters and the observable
 * callback only set dirty bits and request a rebind; executeBindings() later reads and clears the
 * bits under the object lock and updates just the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.inspection.damage.ZoneAdapter;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binding for the zone list. Bit 0x1 marks loading (replaced or its value changed), 0x2 listItem,
 * and 0x4 a full rebind from invalidateAll(). The single observed slot, 0, matches the 1 passed to super and
 * case 0 in u.
 */
public class FragmentZonesBindingImpl extends FragmentZonesBinding {

    /**
     * Maps view ids to their slots in the bindings array, 3 to 5; slots 0 to 2 are read by the
     * constructor without an entry here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        FragmentZonesBindingImpl.viewIdMap.put(R.id.containerLayout, 3);
        FragmentZonesBindingImpl.viewIdMap.put(R.id.zoneDescription, 4);
        FragmentZonesBindingImpl.viewIdMap.put(R.id.zoneTitle, 5);
    }

    public final NestedScrollView containerScroll;
    public long dirtyFlags;

    public FragmentZonesBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, FragmentZonesBindingImpl.viewIdMap));
    }

    private FragmentZonesBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields; the array slots are cast to the types the
        // superclass constructor expects.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (AppCompatButton) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.containerScroll = (NestedScrollView) bindings[0];
        this.containerScroll.setTag(null);
        this.actionButton.setTag(null);
        this.itemList.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on the view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 297 is the id setListItem notifies and 125 the one setLoading notifies; any other id is
        // refused with false.
        if (297 == variableId) {
            this.setListItem((ZoneAdapter) variable);
        } else {
            if (125 != variableId) {
                return false;
            }
            this.setLoading((ObservableBoolean) variable);
        }
        return true;
    }

    @Override
    public void setLoading(final ObservableBoolean loading) {
        // Registers the observable in slot 0 so later changes to its value come back through
        // onFieldChange with index 0.
        this.updateRegistration(0, loading);
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setListItem(final ZoneAdapter listItem) {
        this.listItem = listItem;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(297);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ZoneAdapter listItem = this.listItem;
        final ObservableBoolean loading = this.loading;
        boolean loadingGet = false;
        // Example: after invalidateAll() the flags are 4, so both tests pass; after only
        // setListItem() they are 2, so 2 & 6 is nonzero and 2 & 5 is zero, and only the adapter is
        // set.
        final boolean listItemDirty = (dirtyFlags & 0x6L) != 0x0L;
        final boolean loadingDirty = (dirtyFlags & 0x5L) != 0x0L;
        // A null loading variable leaves loadingGet false, which disables the button.
        if (loadingDirty && loading != null) {
            loadingGet = loading.get();
        }
        if (loadingDirty) {
            this.actionButton.setEnabled(loadingGet);
        }
        if (listItemDirty) {
            this.itemList.setAdapter(listItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x4, which both masks in executeBindings() include.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int index, final Object value, final int fieldId) {
        switch (index) {
            case 0: {
                return this.onChangeLoading((ObservableBoolean) value, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeLoading(final ObservableBoolean loading, final int fieldId) {
        // ObservableBoolean reports a value change with field id 0; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

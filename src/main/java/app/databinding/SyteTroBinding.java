/*
 * Binds a collapsible section: a section item fills the header and footer texts, and a sub-adapter
 * feeds the RecyclerView. setVariable stores each value, sets its own dirty bit (0x1 section, 0x2
 * adapter) under the lock and requests a rebind. invalidateAll sets 0x4, which both masks in
 * executeBindings include, so a full pass refreshes texts and adapter together. executeBindings
 * copies and clears the flags atomically, then updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sytetro.clinic.SyteTroSection;
import com.seldetra.seldetra_belrodex.R;
import ui.sytetro.adapter.SyteTroSubAdapter;

public class SyteTroBinding extends ListSectionBinding  {

    /**
     * Slots 4 and 5 come from these ids; slots 1 to 3 are the views whose tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.subContainerRowSyteTro, 4);
        VIEW_IDS.put(R.id.imageViewArrow, 5);
    }

    public long dirtyFlags = -1L;

    public SyteTroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private SyteTroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            );
        this.root.setTag(null);
        this.header.setTag(null);
        this.list.setTag(null);
        this.footer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues a first full bind with bit 0x4, so both the texts and the adapter are set on the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 187 stores the section and 190 stores the adapter. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false with no change.
        if (187 == variableId) {
            this.sectionItem = (SyteTroSection) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(187);
            requestRebind();
        }
        else if (190 == variableId) {
            this.listItem = (SyteTroSubAdapter) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(190);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SyteTroSection sectionItem = this.sectionItem;
        SyteTroSubAdapter listItem = this.listItem;
        // 0x5 selects the section bit and the full-invalidate bit. Setting only the adapter gives
        // flags 0x2, so 0x2 & 0x5 = 0 and the header and footer are left alone.
        long sectionItemDirty = dirtyFlags & 0x5L;
        String sectionItemSubTitle = null;
        String sectionItemTitle;

        // A null section with its bit set clears both texts to null.
        if (sectionItemDirty != 0L && sectionItem != null) {
            sectionItemTitle = sectionItem.getTitle();
            sectionItemSubTitle = sectionItem.getSubTitle();
        } else {
            sectionItemTitle = null;
        }
        // 0x6 selects the adapter bit and the full-invalidate bit. Flags 0x1 give 0x1 & 0x6 = 0,
        // so changing only the section does not reset the list.
        long listItemDirty = dirtyFlags & 0x6L;
        if (sectionItemDirty != 0L) {
            // The subtitle goes to header and the title goes to footer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, sectionItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, sectionItemTitle);
        }
        if (listItemDirty != 0L) {
            // A null listItem is passed straight to setAdapter, which leaves the RecyclerView with
            // no adapter.
            this.list.setAdapter(listItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x4 already satisfies both masks, so no pending
            // 0x1 or 0x2 update is lost.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

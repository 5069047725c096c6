/*
 * Binds the domiciliary payment list by pushing a PaymentDetailAdapter, given through setListItem
 * or setVariable, into the itemList RecyclerView. It also keeps an included toolbar_detail header
 * binding in step with this one. Setters and change callbacks only OR bits into mDirtyFlags under
 * a lock and request a rebind. executeBindings later takes and clears those bits, applies the
 * adapter when the adapter bit or a full invalidation is pending, and then runs the included
 * binding. invalidateAll and hasPendingBindings both forward to the included binding, so the two
 * refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.adapter.PaymentDetailAdapter;

import com.seldetra.seldetra_belrodex.R;

public class DomiciliaryListBinding extends ActivityPaymentDomiciliaryListPayBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        // Five slots in all. The include sits inside slot 1 (contentLayout), and its binding lands
        // in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[] {"toolbar_detail"}, new int[]{3}, new int[]{R.layout.toolbar_detail});
        VIEW_IDS = new SparseIntArray();
        // The title is found by id into slot 4; the other slots are not keyed by id here.
        VIEW_IDS.put(R.id.txtTitleListDomiciliary, 4);
    }

    // dirty bits, see the flag mapping below
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollLayout;
    public final ConstraintLayout contentLayout;

    public DomiciliaryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private DomiciliaryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included header, which onFieldChange
        // receives as local field id 0.
        super(bindingComponent, root, 1
                , (CloseHeaderBinding) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        // Registers the header binding as contained in this one.
        setContainedBinding(this.includedLayout);
        this.scrollLayout = (NestedScrollView) bindings[0];
        this.scrollLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 is the full-invalidation bit, and executeBindings treats it like a new
                    // adapter, so the list is rebound.
                    mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this binding.
        if(includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 159 is recognized; any other id leaves the state unchanged and returns false.
        if (159 == variableId) {
            setListItem((PaymentDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable PaymentDetailAdapter ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // 0x2 marks the adapter as changed, and OR keeps any other bits still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId,@Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeIncludedLayout((CloseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeIncludedLayout(CloseHeaderBinding IncludedLayout, int fieldId) {
        // Any other fieldId from the header is ignored and not counted as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a header change. It lies outside the 0x6 mask, so on its own
                    // it does not reset the adapter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                    // The flags are copied and reset under the lock, so a setter running at the
                    // same time sets bits for the next pass instead of losing them.
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
        }
        PaymentDetailAdapter listItem = this.mListItem;
        // After the constructor the flags are 0x4, and 0x4 & 0x6 = 0x4, so the adapter is applied
        // even if it is still null. After only a header change the flags are 0x1, and 0x1 & 0x6 =
        // 0, so the adapter is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemList.setAdapter(listItem);
        }
        // Runs on every pass whatever bits were set, so the header flushes its own pending
        // bindings.
        executeBindingsOn(this.includedLayout);
    }
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): listItem
        flag 2 (0x4L): null
    flag mapping end*/
}

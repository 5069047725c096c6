/*
 * Binds one Service to a services row and routes a row click to an OnServiceSelectedListener.
 * setVariable stores the listener (bit 0x1) or the service (bit 0x2), and invalidateAll sets bit
 * 0x4. Each then schedules a rebind. executeBindings writes the texts, the icon and the content
 * description when the service or full bit is set, and it attaches clickListener to the root only
 * on a full rebind. The click reads the listener and the service at that moment, so it always uses
 * the latest values set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Service;
import com.seldetra.seldetra_belrodex.R;

import app.ui.listeners.ClickListenerWrapper;
import app.assistance.sel.question.ViewExtensionsKt;
import app.service.list.ServiceAdapter.OnServiceSelectedListener;

public class RowServicesBindingImpl extends RowServicesBinding implements ClickListenerWrapper.ClickAction {

    /**
     * Only the arrow view has an id entry (slot 4); slots 0 to 3 are the root and the views passed
     * to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built once in the constructor from this ClickAction; it is attached to the root only on
     * passes that carry bit 0x4.
     */
    public final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 viewModel, 0x2 service, 0x4 full rebind.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.row_service_arrow, 4);
    }

    public RowServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in the layout.
    private RowServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1]
        );
        // Overwritten at the end of the constructor, where invalidateAll leaves only 0x4.
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        iconImage.setTag(null);
        priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so it is non-null by the first pass that attaches it.
        clickListener = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x4 passes both the 0x6 test and the 0x4 test, so a full
            // pass rewrites everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String nameStr = null;
        String descStr = null;
        Service dataService;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dataService = service;
        int dataServicePriority;
        // 0x6 is the service bit 0x2 plus the full bit 0x4; the listener bit 0x1 is left out
        // because no view shows the listener. For example, after setVariable(151, listener) alone
        // the flags are 0x1, l3 is 0 and no view is touched.
        long l3 = dirtyFlags & 6;
        if (l3 != 0 && dataService != null) {
            dataServicePriority = dataService.getPriority();
            nameStr = dataService.getName();
            descStr = dataService.getDescription();

        } else {
            // Reached with l3 != 0 only when service is null: the texts stay null and priority 0
            // goes to setImageRes.
            dataServicePriority = 0;
        }
        if (l3 != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                rootLayout.setContentDescription(nameStr);
            }
            // nameText receives the description and priceText receives the name, which also serves
            // as the root's content description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, descStr);
            ViewExtensionsKt.setImageRes(iconImage, dataServicePriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, nameStr);
        }

        // Bit 0x4 comes only from invalidateAll, so the listener is set on the first bind and on
        // later full rebinds.
        if ((dirtyFlags & 4) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 151 is the listener variable and 244 the service variable; any other id returns false.
        if (151 == variableId) {
            viewModel = (OnServiceSelectedListener) value;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(151);
            requestRebind();

        } else if (244 == variableId) {
            service = (Service) value;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(244);
            requestRebind();

        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read at click time, so a listener or service set later is used without a rebind. With no
        // listener the click does nothing, and a null service is passed on as it is.
        OnServiceSelectedListener activity = viewModel;
        Service service = this.service;
        boolean viewmodel;

        viewmodel = (activity != null);
        if (viewmodel) {
            activity.onServiceSelected(service);
        }
    }
}

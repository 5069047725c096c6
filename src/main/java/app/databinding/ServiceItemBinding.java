/*
 * Binds a Service and a selection listener to a service row. Setters store the value, set a dirty
 * bit and request a rebind. executeBindings clears the bits under the lock and, when the service
 * or a full invalidation is dirty, shows the service name as text and content description and
 * passes its priority to bindImage; on full invalidation it also attaches the click wrapper.
 * onItemClick forwards the current service to the listener when one is set.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerWrapper;
import app.assistance.sel.question.ViewExtensionsKt;
import app.home.adapters.ServicesAdapter.ServiceSelectedListener;

import com.seldetra.entities.Service;
import com.seldetra.seldetra_belrodex.R;

public class ServiceItemBinding extends RecyclerItemServicesHomeBinding implements ClickListenerWrapper.ClickAction {

    /**
     * Slots 3 to 5 are filled by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemNewServices, 3);
        sViewsWithIds.put(R.id.row_service_arrow, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    @NonNull
    public final View.OnClickListener clickCallback;

    /**
     * Bits: 1 listener, 2 service, 4 full invalidation; the constructor's invalidateAll replaces
     * the initial all-set value with 4.
     */
    public long mDirtyFlags = -1L;

    public ServiceItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4]);

        rootContainer.setTag(null);
        iconImage.setTag(null);
        priceText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        clickCallback = new ClickListenerWrapper(this, 1);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 151 and 244 match the ids sent to notifyPropertyChanged; unknown ids return false.
        if (151 == variableId) {
            setServiceItem((ServiceSelectedListener) variable);
        } else if (244 == variableId) {
            setService((Service) variable);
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
    public void setServiceItem(@Nullable ServiceSelectedListener serviceItem) {
        super.mServiceItem = serviceItem;
        synchronized (ServiceItemBinding.this) {
            // Bit 1 lies outside the 6 mask, so a new listener changes no view and is read only on
            // click.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public void setService(@Nullable Service service) {
        super.mService = service;
        synchronized (ServiceItemBinding.this) {
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(244);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both fields are read at click time; with no listener the click is ignored, and a null
        // service is passed on as is.
        ServiceSelectedListener serviceItem = super.mServiceItem;
        Service service = super.mService;

        boolean serviceItemJavaLangObjectNull = (serviceItem) != (null);
        if (serviceItemJavaLangObjectNull) {
            serviceItem.onServiceSelected(service);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (ServiceItemBinding.this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int servicePriority = 0;
        com.seldetra.entities.Service vm = super.mService;
        java.lang.String priceTextName = null;
        // 6 is bit 2 (service) plus bit 4; e.g. setServiceItem alone gives flags 1 and 6 & 1 = 0,
        // so nothing is redrawn, while setService gives 2 and 6 & 2 = 2.
        long dirtyFlagsAndDataBindingFlagsIds = 6L & dirtyFlags;

        if ((dirtyFlagsAndDataBindingFlagsIds) != 0L) {

            // With a null service the priority stays 0 and the name null, so the text and
            // description are cleared.
            if (vm != null) {
                servicePriority = vm.getPriority();
                priceTextName = vm.getName();
            }
        }

        if (dirtyFlagsAndDataBindingFlagsIds != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
                this.rootContainer.setContentDescription(priceTextName);
            }
            // The service priority is what bindImage receives to choose the icon.
            ViewExtensionsKt.bindImage(iconImage, servicePriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, priceTextName);
        }

        // flag 4 is only set by invalidateAll(), so the listener is attached once
        if ((dirtyFlags & 4L) != 0) {
            rootContainer.setOnClickListener(this.clickCallback);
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
            // Bit 4 is in the 6 mask, so a full pass reads the current service and also attaches
            // the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();

    }


}

/*
 * Binds a Clinic and a selection listener to a clinic card. Setters store the value in the
 * superclass field, set a dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, writes four text views when the clinic or a full invalidation is dirty, and
 * attaches the click wrapper on full invalidation. onItemClick passes the current clinic to the
 * listener when one is set.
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

import app.ui.listeners.ClickListenerWrapper;
import app.clinic.list.adapter.ClinicListAdapter.OnClinicSelectedListener;

import com.seldetra.entities.Clinic;
import com.seldetra.entities.Coverage;
import com.seldetra.seldetra_belrodex.R;

public class ClinicItemBinding extends ClinicBinding implements ClickListenerWrapper.ClickAction {

    /**
     * The views in slots 5 and 6 are found by id; the others are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clinicSearchIcon, 5);
        sViewsWithIds.put(R.id.clinicSearchTextPrice, 6);
    }

    // views
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final View.OnClickListener clickCallback;

    /**
     * Bits: 1 clinic, 2 listener, 4 full invalidation; the all-set start value is replaced with 4
     * by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ClinicItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private ClinicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2]);

        nameText.setTag(null);
        addressText.setTag(null);
        phoneText.setTag(null);
        distanceText.setTag(null);

        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // One wrapper is built per binding, with source id 1, and reused whenever the listener is
        // attached.
        clickCallback = new ClickListenerWrapper(this, 1);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell this layout does not declare that
        // variable.
        if (48 == variableId) {
            setClinic((Clinic) variable);
        } else if (148 == variableId) {
            setClinicItem((OnClinicSelectedListener) variable);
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
    public void setClinic(@Nullable Clinic clinic) {
        super.mClinic = clinic;
        synchronized (ClinicItemBinding.this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setClinicItem(@Nullable OnClinicSelectedListener clinicItem) {
        super.mClinicItem = clinicItem;
        synchronized (ClinicItemBinding.this) {
            // Bit 2 lies outside the 5 mask in executeBindings, so a new listener changes no view;
            // it is read only when onItemClick runs.
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both fields are read at click time, so the latest listener and clinic are used; with no
        // listener the click is ignored, and a null clinic is passed on as is.
        Clinic clinic = super.mClinic;
        OnClinicSelectedListener clinicItem = super.mClinicItem;

        boolean clinicItemJavaLangObjectNull = (clinicItem) != (null);
        if (clinicItemJavaLangObjectNull) {
            clinicItem.onClinicSelected(clinic);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (ClinicItemBinding.this) {
            // Clearing under the lock means a setter called during this pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Clinic vm = super.mClinic;
        // 5 is bit 1 (clinic) plus bit 4 (invalidateAll); e.g. after setClinic alone the flags are
        // 1, 5 & 1 = 1, so the texts update while the click listener is not reattached.
        long dirtyFlagsAndDataBindingFlagsIds = 5L & dirtyFlags;

        java.lang.String name = null;
        java.lang.String phone = null;
        java.lang.String address = null;
        Coverage clinicVmFindSelectedCoverage = null;
        java.lang.String clinicVmFindSelectedCoverageName = null;

        if ((dirtyFlagsAndDataBindingFlagsIds) != 0L) {

            // With a null clinic every string stays null and all four text views are cleared.
            if (vm != null) {
                name = vm.getFullName();
                phone = vm.getPlace();
                clinicVmFindSelectedCoverage = vm.findSelectedCoverage();
                address = vm.getAddressCapitalize();
            }
            if (clinicVmFindSelectedCoverage != null) {
                clinicVmFindSelectedCoverageName = clinicVmFindSelectedCoverage.getName();
            }
        }

        if (dirtyFlagsAndDataBindingFlagsIds != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, clinicVmFindSelectedCoverageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceText, address);
        }

        // flag 4 is only set by invalidateAll(), so the listener is attached once
        if ((dirtyFlags & 4L) != 0) {
            cardRoot.setOnClickListener(this.clickCallback);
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
            // Only bit 4 is set, yet it lies in the 5 mask, so a full pass still reads the current
            // clinic.
            mDirtyFlags = 4L;
        }
        requestRebind();

    }


}

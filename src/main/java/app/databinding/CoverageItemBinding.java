/*
 * Binds one payment-management row: a PaymentManagement item drives the row's enabled state, two
 * icons and two texts, and a click listener passes row taps on with that item. Setters store a
 * value, set a bit in dirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the parts they mark. The constructor's
 * invalidateAll must run before the first pass, since only its bit attaches the click listener.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import app.payment.adapter.PaymentManagementAdapter;
import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.ClickListenerWrapper;
import app.model.PaymentManagement;

public class CoverageItemBinding extends RecyclerPaymentManagementBinding implements ClickListenerWrapper.ClickAction {
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4, the
     * full-refresh bit. Bit 1 marks the user and bit 2 the profile.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public CoverageItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    private CoverageItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Five views are mapped; index 0 is the root layout and the other four go to the parent's
        // view fields in the order its constructor takes them.
        super(dataBindingComponent, view, 0, (AppCompatImageView) views[3], (AppCompatImageView) views[1], (AppCompatTextView) views[4], (AppCompatTextView) views[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        this.badgeImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Built with this object as its action and id 1; onItemClick ignores the id because only
        // the root layout gets this listener.
        this.clickListener = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (162 == i) {
            setUser((PaymentManagement) obj);
        } else if (149 != i) {
            return false;
        } else {
            setProfile((PaymentManagementAdapter.PaymentClickListener) obj);
        }
        return true;
    }

    @Override
    public void setProfile(PaymentManagementAdapter.PaymentClickListener paymentClickListener) {
        this.mProfile = paymentClickListener;
        synchronized (this) {
            // Bit 0x2 is in no mask in executeBindings. onItemClick reads profile at click time, so no rebind
            // is needed.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public void setUser(PaymentManagement paymentManagement) {
        this.mUser = paymentManagement;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Both fields are read at tap time, so the latest setter values apply without a rebind.
        // With no handler the tap is dropped, but with a handler a null item is still passed on.
        PaymentManagementAdapter.PaymentClickListener paymentClickListener = this.mProfile;
        PaymentManagement paymentManagement = this.mUser;
        boolean z = false;
        if (paymentClickListener != null) {
            z = true;
        }
        if (z) {
            paymentClickListener.onItemClicked(paymentManagement);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentManagement user = this.mUser;
        // Nonzero when bit 1 (user set) or bit 4 (full refresh) is present. For example, after
        // setUser alone dirty is 1, so the views refresh but the listener is not set again; after
        // invalidateAll dirty is 4, so both happen.
        long userDirty = 5L & dirty;
        String title = null;
        boolean enabled = false;
        String description;
        int iconStart;
        int iconEnd;
        if (userDirty != 0 && user != null) {
            iconEnd = user.getIconEnd();
            iconStart = user.getIconStart();
            enabled = user.isShow();
            title = user.getTitle();
            description = user.getDescription();
        } else {
            // A null item on a dirty pass still updates the views: both texts become null, both
            // icons get 0 and the row is bound as not enabled.
            description = null;
            iconStart = 0;
            iconEnd = 0;
        }
        if ((dirty & 4L) != 0) {
            // The row's click listener is attached only on the full pass started by invalidateAll().
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (userDirty != 0) {
            ViewExtensionsKt.bindEnabled(this.rootLayout, enabled);
            ViewExtensionsKt.setImageRes(this.avatarImage, iconStart);
            ViewExtensionsKt.setImageRes(this.badgeImage, iconEnd);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true while only bit 2 is set after setProfile, even though the next pass
            // changes no view.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because bit 4 alone already selects every step in
            // executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed by this binding, so every field-change event is reported as
        // unhandled.
        return false;
    }
}

/*
 * Abstract data-binding class for one payment-management list row. It exposes the row's avatar,
 * badge, title and subtitle views and holds two bound variables: a PaymentManagement item and a
 * click listener, which subclasses set through the abstract setters. The getters only read the
 * protected fields, which stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.PaymentManagement;
import app.payment.adapter.PaymentManagementAdapter;

public abstract class RecyclerPaymentManagementBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    protected PaymentManagement mUser;
    protected PaymentManagementAdapter.PaymentClickListener mProfile;

    public PaymentManagement getUser() { return mUser; }

    public PaymentManagementAdapter.PaymentClickListener getProfile() { return mProfile; }

    /**
     * ViewDataBinding first takes the component, root view and local field count, and then each
     * view argument is stored in its matching final field.
     */
    public RecyclerPaymentManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatImageView avatarImage, AppCompatImageView badgeImage,
          AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setProfile(PaymentManagementAdapter.PaymentClickListener profile);

    public abstract void setUser(PaymentManagement user);

}

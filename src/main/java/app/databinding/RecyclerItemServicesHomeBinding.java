/*
 * Abstract data-binding class for one row of the services list. It holds the row's container,
 * icon, title, price and badge views, plus two bound variables: a selection listener and a
 * Service. Their setters are abstract and left to a subclass. The getters only return the
 * protected fields, which stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Service;

import app.home.adapters.ServicesAdapter;

public abstract class RecyclerItemServicesHomeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout rootContainer;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView priceText;

    public final AppCompatImageView badgeImage;

    protected ServicesAdapter.ServiceSelectedListener mServiceItem;
    public ServicesAdapter.ServiceSelectedListener getServiceItem() { return mServiceItem; }

    protected Service mService;

    public Service getService() { return mService; }

    /**
     * The first three arguments go unchanged to ViewDataBinding. The view arguments that follow
     * are stored in their matching final fields.
     */
    public RecyclerItemServicesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootContainer, AppCompatImageView iconImage,
            AppCompatTextView titleText, AppCompatTextView priceText, AppCompatImageView badgeImage,
            AppCompatImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
    }

    public abstract void setServiceItem(ServicesAdapter.ServiceSelectedListener serviceItem);

    public abstract void setService(Service service);
}

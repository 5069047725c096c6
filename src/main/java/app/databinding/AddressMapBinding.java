/*
 * Holds direct references to the views of an address-picking screen with a map, plus the view
 * model that a concrete subclass binds into them. The constructor passes the binding component,
 * root view and local field count up to ViewDataBinding, then stores each view argument in the
 * field of the same name, in the same order. setViewModel is abstract, so the subclass decides how
 * a new model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapViewModel;

public abstract class AddressMapBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final ProgressButton progressButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageButton locationButton;

    @NonNull
    public final UIEditCustomLayout addressLayout;

    @NonNull
    public final AppCompatTextView addressText;

    /**
     * A MapView needs its host to forward lifecycle calls such as onCreate and onResume; this
     * field only holds the reference and forwards nothing.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatImageButton backButton;

    /**
     * Public and not final, so outside code can read or overwrite it directly and skip
     * setViewModel; the shown code never assigns it.
     */
    public AddressMapViewModel viewModel;

    public AddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton confirmButton, ProgressButton progressButton, ConstraintLayout container,
            AppCompatImageButton locationButton,
            UIEditCustomLayout addressLayout,
            AppCompatTextView addressText, MapView mapView, AppCompatImageButton backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.confirmButton = confirmButton;
        this.progressButton = progressButton;
        this.container = container;
        this.locationButton = locationButton;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.mapView = mapView;
        this.backButton = backButton;
    }

    public abstract void setViewModel(@Nullable AddressMapViewModel viewModel);
}

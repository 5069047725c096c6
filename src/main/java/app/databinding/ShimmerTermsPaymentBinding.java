package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the shimmer_terms_payment binding (ShimmerPaymentBinding): holds the layout's placeholder
 * views in the order its constructor passes them.
 */
public abstract class ShimmerTermsPaymentBinding extends ViewDataBinding {
    public final View[] placeholders;

    protected ShimmerTermsPaymentBinding(Object bindingComponent, View root, int localFieldCount, View... placeholders) {
        super(bindingComponent, root, localFieldCount);
        this.placeholders = placeholders;
    }
}

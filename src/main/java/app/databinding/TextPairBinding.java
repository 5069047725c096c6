/*
 * Exposes two text views, a family bond and a birth date, as final fields set in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView tvFamilyBond;
    public final TextView tvBirthDate;

    /**
     * The second text argument becomes tvBirthDate and the third becomes tvFamilyBond, so argument
     * order differs from field order.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBirthDate = textView2;
        this.tvFamilyBond = textView3;
    }
}

/*
 * Abstract binding for a renewal success screen that keeps only the home button, as btnGoToHome,
 * out of the eight views its constructor receives. DEFAULT_FLAGS is set to zero in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

public abstract class FragmentRenewalAmiSuccessBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final ProgressButton btnGoToHome;

    public FragmentRenewalAmiSuccessBinding(Object obj, View view, int i, ProgressButton progressButton, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.btnGoToHome = progressButton;
    }
}

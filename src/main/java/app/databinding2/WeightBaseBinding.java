/*
 * Receives a root ConstraintLayout and ten child views from a subclass: four line views, a
 * RelativeLayout and five text views. It stores the root in a public final field. The constructor
 * first passes the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WeightBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * The five TextView parameters come in the order obesity, over, under, textView2, mid. That is
     * not the order of their slots in WeightBinding, so callers must follow this parameter list.
     */
    public WeightBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ConstraintLayout rootLayout,
                                View line1,
                                View line2,
                                View line3,
                                View line4,
                                RelativeLayout relativeLayout,
                                TextView obesityWeightText,
                                TextView overWeightText,
                                TextView underWeightText,
                                TextView textView2,
                                TextView midWeightText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.rootLayout=rootLayout;
    }
}

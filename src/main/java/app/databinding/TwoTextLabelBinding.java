/*
 * Abstract binding for a two-label layout that only passes the binding component, root view and
 * field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextLabelBinding extends ViewDataBinding {
    public TwoTextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView labelText, AppCompatTextView localNameText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

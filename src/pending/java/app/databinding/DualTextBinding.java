package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public static final int STATUS_LOADING = 0;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView localNameTitle, AppCompatTextView localNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments arrive label first: labelText gets localNameTitle and valueText gets
        // localNameText.
        this.valueText = localNameText;
        this.labelText = localNameTitle;
    }
}

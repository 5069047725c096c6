package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public static final int STATUS_LOADING = 0;
    public final AppCompatTextView duesName;
    public final AppCompatTextView duesAmount;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView duesAmount, AppCompatTextView duesName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments arrive in the alphabetical order of the ids: the amount, then the name.
        this.duesName = duesName;
        this.duesAmount = duesAmount;
    }
}

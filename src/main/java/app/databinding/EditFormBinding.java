/*
 * Exposes a form's ProgressButton and two UIEditCustomLayout inputs as fields, with no bound
 * variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final com.seldetra.components.button.ProgressButton btnRenew;
    public final com.seldetra.components.edittext.UIEditCustomLayout etEmail;
    public final com.seldetra.components.edittext.UIEditCustomLayout etPhone;

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seldetra.components.button.ProgressButton btnModify
        , com.seldetra.components.edittext.UIEditCustomLayout edHourFrom
        , com.seldetra.components.edittext.UIEditCustomLayout edHourTo
        , android.widget.TextView idNav
        , android.widget.TextView txtAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field and argument names differ: btnModify becomes btnRenew, edHourFrom becomes etEmail
        // and edHourTo becomes etPhone. The two input layouts share a type, so swapping their
        // order in the call would swap the fields without any error.
        this.btnRenew = btnModify;
        this.etEmail = edHourFrom;
        this.etPhone = edHourTo;
    }
}

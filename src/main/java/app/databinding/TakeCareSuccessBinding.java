/*
 * Abstract binding exposing a progress button, a title and a description text, with a public
 * success entity slot that the subclass fills through setTakeCareSuccess.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.take_care_program.TakeCareSuccess;

public abstract class TakeCareSuccessBinding extends ViewDataBinding {
    public static final int STATUS_LOADING = 0;
    public final ProgressButton continueButton;
    public final TextView titleText;
    public TakeCareSuccess takeCareSuccess;
    public final TextView descriptionText;

    public TakeCareSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressButton continueButton, ImageView successImage, TextView titleText, TextView componentsWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.titleText = titleText;
        // descriptionText holds the view passed as componentsWrapper, and successImage is not kept
        // as a field.
        this.descriptionText = componentsWrapper;
    }

    public abstract void setTakeCareSuccess(TakeCareSuccess takeCareSuccess);
}

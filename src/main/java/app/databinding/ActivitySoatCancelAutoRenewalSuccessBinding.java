/*
 * Abstract data-binding base for the auto-renewal cancellation success screen. Its constructor
 * keeps only the button and the second text view as public fields, while the image view and the
 * first text view are accepted and dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySoatCancelAutoRenewalSuccessBinding extends ViewDataBinding {

    public final Button cancelSoatAutoRenewalSuccessButton;
    public final TextView cancelSoatAutoRenewalSuccessTitle;

    public ActivitySoatCancelAutoRenewalSuccessBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, Button button, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.cancelSoatAutoRenewalSuccessButton = button;
        // The title comes from the last parameter (textView2), not from textView, so the argument
        // order decides which view is exposed.
        this.cancelSoatAutoRenewalSuccessTitle = textView2;
    }
}

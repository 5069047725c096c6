/*
 * Binds a confirmation layout and keeps one AppCompatButton and two TextViews as final fields; the
 * icon and the expiry and helper texts passed in are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding extends ViewDataBinding {
    public final AppCompatButton buttonCongratsHome;

    public final TextView textCongratulationsMessage;

    public final TextView textCongratulationsTitle;

    /**
     * Fields are filled by argument position: titleText goes to textCongratulationsMessage and
     * subtitleText to textCongratulationsTitle, and since four parameters are TextView, swapped
     * arguments still compile.
     */
    public ButtonTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton confirmButton, AppCompatImageView iconImage, TextView titleText,
            TextView subtitleText, TextView expiryText, TextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCongratsHome = confirmButton;
        this.textCongratulationsMessage = titleText;
        this.textCongratulationsTitle = subtitleText;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog with a title, a message, a close button and a confirm button.
 */
public abstract class DialogActionBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final AppCompatButton confirmButton;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * iconView is accepted but not stored, so the icon cannot be reached from this binding.
     */
    public DialogActionBinding(Object component, View view, int index, ImageButton closeButton, AppCompatButton confirmButton, TextView titleText, AppCompatImageView iconView, TextView messageText) {
        super(component, view, index);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}

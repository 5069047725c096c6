package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

/**
 * Card with a title, a subtitle, a status line and a progress button.
 */
public abstract class ButtonCardBinding extends ViewDataBinding {
    public final ProgressButton actionButton;
    public final TextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * rootLayout, iconContainer and helpIcon are accepted but not stored.
     */
    public ButtonCardBinding(Object component, View view, int index, ProgressButton actionButton, ConstraintLayout rootLayout, ConstraintLayout iconContainer, AppCompatTextView titleText, ImageView helpIcon, AppCompatTextView subtitleText, TextView statusText) {
        super(component, view, index);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}

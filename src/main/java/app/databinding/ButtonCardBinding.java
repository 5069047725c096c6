/*
 * Base binding for a card with an action button and update texts. It keeps four of the views it is
 * given and leaves the layouts, the icon container and the help icon unreferenced.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

public abstract class ButtonCardBinding extends ViewDataBinding {
    public final ProgressButton actionButton;
    public final TextView txtUpdateForced;
    public final AppCompatTextView txtTitleUpdate;
    public final AppCompatTextView descriptionUpdate;

    /**
     * The first three arguments go to ViewDataBinding; rootLayout, iconContainer and helpIcon are
     * not stored.
     */
    public ButtonCardBinding(Object component, View view, int index, ProgressButton actionButton, ConstraintLayout rootLayout, ConstraintLayout iconContainer, AppCompatTextView titleText, ImageView helpIcon, AppCompatTextView subtitleText, TextView statusText) {
        super(component, view, index);
        this.actionButton = actionButton;
        this.descriptionUpdate = titleText;
        this.txtTitleUpdate = subtitleText;
        this.txtUpdateForced = statusText;
    }
}

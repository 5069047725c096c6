/*
 * Base binding for a dialog with a close button, an OK button, a title and a description. It
 * stores those four views and has no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {
    public final ImageButton npsCongratsBtnClose;
    public final AppCompatButton npsCongratsBtnOk;
    public final TextView npsCongratsTitle;
    public final TextView npsCongratsDescription;

    /**
     * iconView is accepted but not stored. The title argument comes last, while the description
     * comes third.
     */
    public DialogActionBinding(Object component, View view, int index, ImageButton npsCongratsBtnClose, AppCompatButton npsCongratsBtnOk, TextView npsCongratsDescription, AppCompatImageView iconView, TextView npsCongratsTitle) {
        super(component, view, index);
        this.npsCongratsBtnClose = npsCongratsBtnClose;
        this.npsCongratsBtnOk = npsCongratsBtnOk;
        this.npsCongratsDescription = npsCongratsDescription;
        this.npsCongratsTitle = npsCongratsTitle;
    }
}

/*
 * Holds typed references to a congratulations screen's home button and its title and message
 * texts. The constructor hands them over once, so callers reach these views without looking them
 * up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {
    public final AppCompatButton buttonCongratsHome;
    public final TextView textCongratulationsTitle;
    public final TextView textCongratulationsMessage;

    /**
     * Argument order differs from field order: the first text view becomes the message and the
     * second becomes the title.
     */
    public ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCongratsHome = appCompatButton;
        this.textCongratulationsMessage = textView;
        this.textCongratulationsTitle = textView2;
    }
}

/*
 * Holds the controls of a dialog as public final fields: an accept ProgressButton, a close image
 * button, a UIEditCustomLayout input, and title and subtitle texts. A subclass finds the views and
 * passes them in. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and then stores them. DEFAULT_VALUE is a constant 0 set in a static block.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ProgressButton acceptButton;

    public final AppCompatImageButton closeButton;

    public final UIEditCustomLayout emailInput;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * subtitleText comes before titleText and both are AppCompatTextView, so callers must keep
     * this order or the two texts swap fields. titleDivider comes last.
     */
    public DialogBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ProgressButton acceptButton,
                                AppCompatImageButton closeButton,
                                UIEditCustomLayout emailInput,
                                AppCompatTextView subtitleText,
                                AppCompatTextView titleText,
                                View titleDivider) {
        super(_bindingComponent,_root,_localFieldCount);
        this.acceptButton=acceptButton;
        this.closeButton=closeButton;
        this.emailInput=emailInput;
        this.subtitleText=subtitleText;
        this.titleText=titleText;
    }
}

/*
 * Holds a paragraph text and a title text of a dialog as public final fields. The constructor
 * passes the binding component, root and field count to ViewDataBinding, then stores the two
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextDialogBaseBinding extends ViewDataBinding {
    public final TextView paragraphText;

    public final AppCompatTextView titleText;

    /**
     * The paragraph comes before the title. A caller that swaps them compiles only if it passes an
     * AppCompatTextView as the paragraph.
     */
    public TextDialogBaseBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    TextView paragraphText,
                                    AppCompatTextView titleText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.paragraphText=paragraphText;
        this.titleText=titleText;
    }
}

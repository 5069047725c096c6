/*
 * Holds the back, clear and open buttons and the search text input of a search bar as public final
 * fields. A subclass finds the views and passes them in. The constructor forwards the binding
 * component, root and field count to ViewDataBinding before storing the views. DEFAULT_VALUE is a
 * constant 0 fixed in a static block.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton clearButton;

    /**
     * Typed as a plain View, so callers reading it get no button-specific methods.
     */
    public final View openButton;

    public final AppCompatEditText searchInput;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * backButton and clearButton share a type, so the compiler cannot catch them being passed in
     * swapped order.
     */
    public BaseSearchBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatImageButton backButton,
                                AppCompatImageButton clearButton,
                                View openButton,
                                AppCompatEditText searchInput) {
        super(_bindingComponent,_root,_localFieldCount);
        this.backButton=backButton;
        this.clearButton=clearButton;
        this.openButton=openButton;
        this.searchInput=searchInput;

    }
}

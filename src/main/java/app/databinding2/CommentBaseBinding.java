/*
 * Holds four views of a comment form as public final fields: a count text, a text input, a parent
 * layout and a title text. A subclass supplies the views. The constructor hands the binding
 * component, root and field count to ViewDataBinding and then stores them. DEFAULT_VALUE is a
 * constant 0 set in a static block.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommentBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatTextView commentCount;

    public final AppCompatEditText commentInput;

    public final ConstraintLayout commentParent;

    public final AppCompatTextView commentTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names differ from field names: countText fills commentCount, inputText fills
     * commentInput, rootLayout fills commentParent and titleText fills commentTitle.
     */
    public CommentBaseBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 AppCompatTextView countText,
                                 AppCompatEditText inputText,
                                 ConstraintLayout rootLayout,
                                 AppCompatTextView titleText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.commentCount=countText;
        this.commentInput=inputText;
        this.commentParent=rootLayout;
        this.commentTitle=titleText;
    }
}

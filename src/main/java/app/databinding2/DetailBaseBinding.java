/*
 * Holds the views of a detail screen as public final fields: a ProgressButton, a content layout,
 * an icon and three text views. A subclass finds the views and passes nine of them to the
 * constructor. The constructor first initialises ViewDataBinding with the binding component, root
 * and field count, then stores the action button, content layout, icon and texts. DEFAULT_VALUE is
 * a constant 0 set in a static block.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ProgressButton actionButton;

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleText, subtitleText and bodyText are all TextView, and contentLayout and headerLayout
     * are both ConstraintLayout. A call that swaps two of them still compiles, but each field then
     * holds the wrong view.
     */
    public DetailBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ProgressButton actionButton,
                                ConstraintLayout contentLayout,
                                ConstraintLayout headerLayout,
                                ScrollView scrollView,
                                ImageView iconView,
                                TextView titleText,
                                TextView subtitleText,
                                TextView bodyText,
                                View imageSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton=actionButton;
        this.contentLayout=contentLayout;
        this.iconView=iconView;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.bodyText=bodyText;
    }
}

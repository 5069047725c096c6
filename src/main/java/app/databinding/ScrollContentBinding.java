/*
 * Keeps six views of a scrollable content layout: a ProgressButton, a header icon, a
 * WrapContentFrameLayout header and three text views. Each field takes the argument of the same
 * name. The container, the ScrollView and the topLayout image are passed in but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final com.seldetra.components.button.ProgressButton actionButton;
    public final android.widget.ImageView headerIcon;
    public final com.seldetra.seldetra_belrodex.util.WrapContentFrameLayout headerWant;
    /**
     * scrollViewText, subtitulo and title are all TextView and are adjacent in the call, so their
     * order alone decides which text each field shows.
     */
    public final android.widget.TextView scrollViewText;
    public final android.widget.TextView subtitulo;
    public final android.widget.TextView title;

    public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seldetra.components.button.ProgressButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout containerWithScroll
        , android.widget.ImageView headerIcon
        , com.seldetra.seldetra_belrodex.util.WrapContentFrameLayout headerWant
        , android.widget.ScrollView pkScrollview
        , android.widget.TextView scrollViewText
        , android.widget.TextView subtitulo
        , android.widget.TextView title
        , android.widget.ImageView topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerIcon = headerIcon;
        this.headerWant = headerWant;
        this.scrollViewText = scrollViewText;
        this.subtitulo = subtitulo;
        this.title = title;
    }
}

/*
 * Exposes a button, a NestedScrollView, a RecyclerView and a count TextView from a list layout.
 * Their fields take arguments with unrelated names, matched by position in the constructor. The
 * other nine views passed in are not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NestedListBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    public final android.widget.Button buttonNext;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFamily;
    public final android.widget.TextView textViewCount;

    public NestedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout7
        , android.widget.ProgressBar dividerView
        , android.widget.Button errorButton
        , androidx.constraintlayout.widget.ConstraintLayout errorContainer
        , android.widget.LinearLayout errorIcon
        , android.widget.ImageView errorText
        , android.widget.TextView errorTitle
        , androidx.cardview.widget.CardView feedContainer
        , androidx.core.widget.NestedScrollView itemImage
        , androidx.recyclerview.widget.RecyclerView itemTitle
        , android.widget.TextView loader
        , android.widget.TextView notesList
        , android.view.View textContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // errorButton becomes buttonNext, itemImage (the NestedScrollView) becomes
        // scrollContainer, itemTitle (the RecyclerView) becomes recyclerViewFamily, and notesList
        // becomes textViewCount. notesList is the twelfth argument, just after loader, which has
        // the same TextView type, so the order of those two decides the count view.
        this.buttonNext = errorButton;
        this.scrollContainer = itemImage;
        this.recyclerViewFamily = itemTitle;
        this.textViewCount = notesList;
    }
}

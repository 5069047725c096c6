/*
 * Keeps five views of a card-based grid item: the action image button, three image views and one
 * label text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class InformativeGridBinding extends ViewDataBinding {
    public final ImageButton actionButton;
    public final AppCompatImageView iconExtra;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final TextView labelText;

    /**
     * Of the image views, iconLeft is the second argument, iconRight the third and iconExtra the
     * fifth; labelText is the eighth of the thirteen text views. The card view, the first and
     * fourth image views, the other twelve text views and both plain views are not kept.
     */
    public InformativeGridBinding(Object obj, View view, int i, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ImageButton imageButton, AppCompatImageView appCompatImageView5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, View view2, View view3) {
        super(obj, view, i);
        this.iconLeft = appCompatImageView2;
        this.iconRight = appCompatImageView3;
        this.actionButton = imageButton;
        this.iconExtra = appCompatImageView5;
        this.labelText = textView8;
    }
}

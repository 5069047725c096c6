/*
 * Keeps a label, title and description text and an action button from one layout; the constructor
 * takes ten views and stores these four.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final TextView descriptionText;
    public final TextView labelText;
    public final TextView titleText;

    public TextButtonBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextView textView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, AppCompatButton appCompatButton, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        // labelText is the third TextView-typed parameter, titleText the fifth and descriptionText
        // the sixth; textView, textView2 and textView4 are dropped.
        this.labelText = textView3;
        this.actionButton = appCompatButton;
        this.titleText = textView5;
        this.descriptionText = textView6;
    }
}

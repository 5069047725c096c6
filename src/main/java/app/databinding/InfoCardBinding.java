/*
 * Keeps the five views of a card: a container, title and description texts, an icon and an arrow
 * image. The constructor stores every view it receives in parameter order container, title, icon,
 * description, arrow, so callers must pass them in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    public final ImageView arrowImage;
    public final ConstraintLayout container;
    public final TextView descriptionText;
    public final AppCompatImageView iconImage;
    public final TextView titleText;

    public InfoCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, ImageView imageView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.titleText = textView;
        this.iconImage = appCompatImageView;
        this.descriptionText = textView2;
        this.arrowImage = imageView;
    }
}

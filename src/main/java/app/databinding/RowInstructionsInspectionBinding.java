/*
 * Declares an abstract binding for an inspection instructions row. It keeps a divider, an icon and
 * three text views, and holds title, subtitle and value strings in public fields that a subclass
 * sets through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class RowInstructionsInspectionBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView iconView;
    public final TextView labelText;
    public String subtitle;
    public String title;
    public final TextView valueText;
    public final TextView instructionDescription;
    public String value;

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setValue(String str);

    /**
     * The barrier and card view are not kept. The second-to-last text argument becomes
     * instructionDescription and the last becomes valueText, so callers must pass the two in that
     * order.
     */
    public RowInstructionsInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, CardView cardView, View view, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = view;
        this.labelText = textView;
        this.iconView = appCompatImageView;
        this.valueText = textView3;
        this.instructionDescription = textView2;
    }
}

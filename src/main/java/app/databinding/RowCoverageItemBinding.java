/*
 * Declares an abstract binding for a coverage row that keeps two text views and holds the bound
 * Coverage in a public mutable field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Coverage;

public abstract class RowCoverageItemBinding extends ViewDataBinding {
    public Coverage coverage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView valueText;

    /**
     * Only the last two text views are stored; the guideline and image view are accepted but
     * dropped.
     */
    public RowCoverageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = appCompatTextView;
        this.valueText = appCompatTextView2;
    }
}

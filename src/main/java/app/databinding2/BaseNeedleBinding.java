/*
 * Abstract data-binding holder for a needle image, a result text, two layouts and a nested
 * WeightBinding for an included layout; each field is set once and never reassigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNeedleBinding extends ViewDataBinding {
    public final ConstraintLayout leftLayout;
    public final ImageView needleImage;
    public final WeightBinding needleValues;
    public final AppCompatTextView resultText;
    public final ConstraintLayout rightLayout;

    /**
     * needleValues is a binding in its own right, so a subclass must register and drive it as a
     * child, as ImcResultBinding does.
     */
    public BaseNeedleBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, WeightBinding needleValuesBinding, ImageView imageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.leftLayout = constraintLayout;
        this.rightLayout = constraintLayout2;
        this.needleValues = needleValuesBinding;
        this.needleImage = imageView;
        this.resultText = appCompatTextView;
    }
}

/*
 * Abstract base for a chronic-diseases question screen. The constructor receives all eleven views
 * of the layout but forwards only the component, root and local field count to ViewDataBinding. It
 * keeps just the continue button and the dichotomous question as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;
import com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage;

public abstract class FragmentAmiDpsChronicDiseasesBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final Button buttonContinue;

    public final DichotomousQuestion question;

    /**
     * Apart from button and dichotomousQuestion, every view parameter is dropped, so a subclass
     * that needs another view must hold it itself.
     */
    public FragmentAmiDpsChronicDiseasesBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBar, Button button, ExpansionPanelWithImage expansionPanelWithImage, NestedScrollView nestedScrollView, TextView textView, View view2, DichotomousQuestion dichotomousQuestion, TextView textView2, TextView textView3, View view3) {
        super(obj, view, i);
        this.buttonContinue = button;
        this.question = dichotomousQuestion;
    }
}

/*
 * Abstract base for a two-choice question layout. It holds typed references to two card layouts
 * and their check boxes, which a concrete binding passes in from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CustomDichotomousQuestionBinding extends ViewDataBinding {

    public final AppCompatCheckBox radioCheckNegativeAnswer;
    public final ConstraintLayout cardNegativeAnswer;
    public final AppCompatCheckBox radioCheckPositiveAnswer;

    public final ConstraintLayout cardPositiveAnswer;

    /**
     * Layouts and check boxes pair by order, first with first and second with second. The two
     * TextViews are accepted but not stored.
     */
    public CustomDichotomousQuestionBinding(Object obj, View view, int i11, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatCheckBox appCompatCheckBox,
            AppCompatCheckBox appCompatCheckBox2, TextView textView, TextView textView2) {
        // The root view, the component object and the observed-field count go to ViewDataBinding
        // unchanged. The four final fields are assigned only afterwards and cannot be replaced
        // later.
        super(obj, view, i11);
        this.cardNegativeAnswer = constraintLayout;
        this.cardPositiveAnswer = constraintLayout2;
        this.radioCheckNegativeAnswer = appCompatCheckBox;
        this.radioCheckPositiveAnswer = appCompatCheckBox2;
    }
}

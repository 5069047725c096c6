/*
 * Keeps four views of a layout built around a DichotomousQuestion component: a continue button,
 * the question itself, a family-member RecyclerView and an add-member text. The constructor
 * receives fourteen views and stores only these, and there is no view model slot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;
import com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage;

public abstract class DichotomousQuestionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final Button buttonContinue;
    public final TextView textViewAddFamilyMember;
    public final DichotomousQuestion question;
    public final RecyclerView recyclerViewFamilyMember;

    public DichotomousQuestionBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBar, Button button, ExpansionPanelWithImage expansionPanelWithImage, NestedScrollView nestedScrollView, TextView textView, View view2, DichotomousQuestion dichotomousQuestion2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view3) {
        super(obj, view, i);
        this.buttonContinue = button;
        this.question = dichotomousQuestion2;
        this.recyclerViewFamilyMember = recyclerView;
        // textViewAddFamilyMember is the third TextView parameter, textView3; the other four text
        // views are not stored.
        this.textViewAddFamilyMember = textView3;
    }
}

/*
 * Abstract binding for a yes/no question layout built from option cards, checkboxes and
 * guidelines, bound to an assistance question view model. The constructor takes every view in the
 * layout but keeps only the yes and no containers. A concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.AssistanceQuestionViewModel;

public abstract class QuestionBinding extends ViewDataBinding {
    public final ConstraintLayout yesContainer;
    public final ConstraintLayout noContainer;

    /**
     * Written by the concrete subclass's setViewModel, not by this class.
     */
    public AssistanceQuestionViewModel mViewModel;

    /**
     * Arguments are positional and must match the subclass's call order. Only the last two are
     * stored; the rest are accepted and dropped.
     */
    public QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
          MaterialCardView carOption1, AppCompatImageView iconCar1, Guideline guidelineY1,
          Guideline guidelineX1, AppCompatTextView textCar1, AppCompatCheckBox checkBox2,
          Guideline guidelineY2, AppCompatTextView textCar1Detail,
          MaterialCardView carOption2, AppCompatCheckBox checkBox, ConstraintLayout optionLayout1,
          ConstraintLayout optionLayout2, AppCompatImageView iconNo, Guideline guidelineX2,
          Guideline guidelineY4, AppCompatTextView textInsContact,
          MaterialCardView noOption2, AppCompatCheckBox checkBox4, Guideline guidelineY3,
          Guideline guidelineX3, AppCompatTextView textInsContact3,
          MaterialCardView insuranceFrom, AppCompatCheckBox checkBox3, AppCompatTextView textCarDriver,
          ConstraintLayout noOption3, ConstraintLayout noOption1, Guideline guidelineY5,
          AppCompatTextView textInsContact2, MaterialCardView insuranceTo,
          AppCompatCheckBox checkBox5, ConstraintLayout verticalButtons, ConstraintLayout yesContainer,
          ConstraintLayout noContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yesContainer = yesContainer;
        this.noContainer = noContainer;
    }

    public abstract void setViewModel(AssistanceQuestionViewModel viewModel);

}

/*
 * Binding base for a plate preview card with a close button, an input layout and a summary text,
 * bound to a view model that a concrete subclass applies. Of twelve view arguments, the
 * constructor keeps four: the exit button, the card, the input layout and the resume text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.workshop.preview.PlateViewModel;

public abstract class PlatePreviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final CardView card;

    @NonNull
    public final UIEditCustomLayout plateLayout;

    @NonNull
    public final AppCompatTextView plateText;

    /**
     * Public and writable from outside, so assigning it directly skips setViewModel and whatever
     * the subclass does there.
     */
    public PlateViewModel viewModel;

    public PlatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline agreeSummaryBottom,
            Guideline agreeSummaryCenter,
            Guideline agreeSummaryTop,
            AppCompatImageButton ibtnExit,
            CardView containerResume,
            UIEditCustomLayout iuecplInputLayout,
            AppCompatTextView resume, AppCompatImageView ivQuestionPlate,
            ConstraintLayout llAvisoText,
            AppCompatImageView viewInfo,
            AppCompatTextView viewInfoBtn,
            AppCompatTextView viewInfoContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = ibtnExit;
        this.card = containerResume;
        this.plateLayout = iuecplInputLayout;
        // plateText holds resume, the first AppCompatTextView argument; the info image and text
        // views that follow it are not kept.
        this.plateText = resume;
    }

    public abstract void setViewModel(@Nullable PlateViewModel viewModel);
}

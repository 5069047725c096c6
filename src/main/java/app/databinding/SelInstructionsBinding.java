/*
 * Abstract binding for an instructions screen with a loading shimmer, a title, a description, a
 * steps list and a continue button. It has two public variable slots, a step adapter and a view
 * model, each set through an abstract setter that the concrete subclass implements. The
 * constructor gets fifteen views and keeps five of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistance.sel.question.StepItemAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelInstructionsViewModel;

public abstract class SelInstructionsBinding extends ViewDataBinding {
    public static final int STATUS_LOADING = 0;
    public final ShimmerFrameLayout loadingShimmer;
    public final TextView titleText;
    /**
     * Both variable slots are public fields. The abstract setters below are the declared way to
     * change them.
     */
    public StepItemAdapter assistanceInstructions;
    public SelInstructionsViewModel selInstructionsViewModel;
    public final RecyclerView stepsList;
    public final TextView descriptionText;
    public final AppCompatButton continueButton;

    public SelInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backButton, NestedScrollView mainScroll,
            ConstraintLayout mainLayout, TextView mainText, TextView descriptionText, TextView footerText,
            ShimmerFrameLayout loadingShimmer, TextView titleText, Barrier initialBarrier,
            RecyclerView stepsList, TextView stepTitleText, AppCompatImageView titleImage,
            AppCompatButton continueButton, AppCompatImageView backButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingShimmer = loadingShimmer;
        // titleText holds the view passed as titleText, not mainText.
        this.titleText = titleText;
        this.stepsList = stepsList;
        // descriptionText holds the view passed as stepTitleText, not the argument named
        // descriptionText.
        this.descriptionText = stepTitleText;
        this.continueButton = continueButton;
    }

    public abstract void setAssistanceInstructions(StepItemAdapter assistanceInstructions);

    public abstract void setSelInstructionsViewModel(SelInstructionsViewModel selInstructionsViewModel);
}

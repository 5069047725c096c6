/*
 * Exposes a question text, a progress bar, a close button and a counter text. It carries a
 * WellnessQuestionsViewModel in a public field set through an abstract setter. The FrameLayout
 * passed as questionContainer is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel;

public abstract class WellnessQuestionsBinding extends ViewDataBinding {

    public WellnessQuestionsBinding(Object bindingComponent, View root, int localFieldCount,
            TextView questionText, ProgressBar progressBar, FrameLayout questionContainer,
            ImageButton closeButton, TextView counterText) {
        super(bindingComponent, root, localFieldCount);
        this.questionText = questionText;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.counterText = counterText;
    }

    public final TextView questionText;

    public final ProgressBar progressBar;

    public final ImageButton closeButton;

    public final TextView counterText;

    /**
     * The field is public and has no getter, so callers read it directly. It is null until
     * assigned.
     */
    public WellnessQuestionsViewModel wellnessQuestionsViewModel;

    public abstract void setWellnessQuestionsViewModel(WellnessQuestionsViewModel wellnessQuestionsViewModel);
}

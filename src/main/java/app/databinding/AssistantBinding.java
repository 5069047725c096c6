/*
 * Holds the views of an assistant screen as final fields and carries one AssistantViewModel for a
 * concrete subclass to bind. The constructor hands the root view and the observable-field count to
 * ViewDataBinding, then stores all six views it receives. setAssistantViewModel is abstract, so
 * how the model reaches the views is decided by the subclass. getAssistantViewModel only reads
 * back the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistantViewModel;

public abstract class AssistantBinding extends ViewDataBinding {

    public AssistantBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressButton submitButton, AppCompatTextView congratulationDoItAfterButton, AppCompatImageView iconImage,
            TextView congratulationTextMessage, AppCompatTextView congratulationTextTitle,
            ShimmerFrameLayout loadingShimmer) {
        // Java requires the ViewDataBinding constructor to run before any field here is assigned,
        // so the base class is set up with the root view before the views are recorded.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.congratulationDoItAfterButton = congratulationDoItAfterButton;
        this.iconImage = iconImage;
        this.congratulationTextMessage = congratulationTextMessage;
        this.congratulationTextTitle = congratulationTextTitle;
        this.loadingShimmer = loadingShimmer;
    }

    public final ProgressButton submitButton;

    public final AppCompatTextView congratulationDoItAfterButton;

    public final AppCompatImageView iconImage;

    public final TextView congratulationTextMessage;

    public final AppCompatTextView congratulationTextTitle;

    public final ShimmerFrameLayout loadingShimmer;

    /**
     * Read by getAssistantViewModel. No code in this class writes it, so it is null until
     * something assigns it.
     */
    protected AssistantViewModel mAssistantViewModel;

    public abstract void setAssistantViewModel(AssistantViewModel assistantViewModel);

    public AssistantViewModel getAssistantViewModel() {
        return mAssistantViewModel;
    }
}

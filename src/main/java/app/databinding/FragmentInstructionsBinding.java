/*
 * Abstract binding for an instructions screen that keeps three views and two variables, an
 * instructions adapter and an inspection view model. The concrete subclass implements the two
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.inspection.instructions.InstructionsAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionViewModel;

public abstract class FragmentInstructionsBinding extends ViewDataBinding {
  public InstructionsAdapter item;

  public InspectionViewModel viewModel;

  public final ShimmerFrameLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final AppCompatButton saveButton;

  /**
   * Takes thirteen views by position and keeps only loadingLayout, recyclerView and saveButton.
   * Several parameters share the TextView type, so callers must keep this order.
   */
  public FragmentInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ConstraintLayout contentLayout,
      TextView footerText, TextView headerText, TextView headerTextSmall,
      ShimmerFrameLayout loadingLayout, TextView serviceSubtitleTv, TextView serviceTitleTv,
      RecyclerView recyclerView, TextView serviceDescriptionTv, AppCompatImageView toolbarIcon,
      AppCompatButton saveButton, AppCompatImageView toolbarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  /**
   * Abstract; the concrete binding decides how the adapter reaches the views.
   */
  public abstract void setItem(InstructionsAdapter instructionsAdapter);

  public abstract void setViewModel(InspectionViewModel viewModel);
}

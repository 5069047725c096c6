/*
 * Binds a scrolling screen with an action button, a list and progress indicators. The constructor
 * forwards the root view and observable-field count to ViewDataBinding and stores three views
 * under renamed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
  /**
   * A compile-time constant of 0, inlined into any code that reads it.
   */
  public static final int defaultState = 0;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMassIndex;

  /**
   * Two ProgressBars arrive. The progressBar field takes loadingBar, the seventh view argument,
   * not the second argument named progressBar. buttonNext takes actionButton, and
   * recyclerViewMassIndex takes recyclerView.
   */
  public ScrollListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar progressBar, @NonNull Button actionButton,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout,
      @NonNull TextView text, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView recyclerView, @NonNull View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = actionButton;
    this.progressBar = loadingBar;
    this.recyclerViewMassIndex = recyclerView;
  }
}

/*
 * Binds a multi-step screen with a progress bar, a step label and a back button to a
 * UIForgetMainViewModel. The fragmentContent frame is passed in but not kept, and the view model
 * is read back through getForgetMainViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel;

public abstract class ForgetUiBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView stepText;

  public final ImageButton backButton;

  /**
   * Null until a subclass assigns it, so getForgetMainViewModel may return null.
   */
  protected UIForgetMainViewModel mForgetMainViewModel;

  public ForgetUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView stepText, FrameLayout fragmentContent,
      ImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.stepText = stepText;
    this.backButton = backButton;
  }

  /**
   * Abstract; the concrete binding receives the view model here, and nothing in this class writes
   * mForgetMainViewModel.
   */
  public abstract void setForgetMainViewModel(UIForgetMainViewModel forgetMainViewModel);

  public UIForgetMainViewModel getForgetMainViewModel() {
    return mForgetMainViewModel;
  }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel;

public abstract class ForgetUiBinding extends ViewDataBinding {
  public final ProgressBar progressbarAction;

  public final TextView textTitle;

  public final ImageButton tinyCloseIcon;

  public UIForgetMainViewModel forgetMainViewModel;

  /**
   * fragmentContent is taken but not kept as a field, so this binding offers no reference to it.
   * forgetMainViewModel stays null until its setter is called.
   */
  public ForgetUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbarAction, TextView textTitle, FrameLayout fragmentContent,
      ImageButton tinyCloseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarAction = progressbarAction;
    this.textTitle = textTitle;
    this.tinyCloseIcon = tinyCloseIcon;
  }

  public abstract void setForgetMainViewModel(UIForgetMainViewModel forgetMainViewModel);
}

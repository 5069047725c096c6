package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;

public abstract class ValidationCardBinding5 extends ViewDataBinding {
  public final ConstraintLayout cl;

  public final ConstraintLayout flProgress;

  public final FooterBinding include;

  /**
   * Starts null; nothing in this class assigns it.
   */
  public ValidationCardViewModel mViewmodel;

  public final NestedScrollView scrollView4;

  public ValidationCardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout flProgress, AppCompatTextView progressText,
      AppCompatImageView progressbar, FooterBinding include,
      NestedScrollView scrollView4) {
    // progressText and progressbar are accepted but not kept, so only their container flProgress
    // is reachable.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.flProgress = flProgress;
    this.include = include;
    this.scrollView4 = scrollView4;
  }

  public abstract void setViewmodel(ValidationCardViewModel viewmodel);
}

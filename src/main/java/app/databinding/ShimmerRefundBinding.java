/*
 * Declares the abstract binding base whose constructor receives a root ConstraintLayout, four
 * TextInputLayouts, a divider and a title text, and passes the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ShimmerRefundBinding extends ViewDataBinding {
  public ShimmerRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextInputLayout firstInputLayout, TextInputLayout secondNumber,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, View divider,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

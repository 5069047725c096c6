/*
 * Abstract binding that keeps a layout's ConstraintLayout and text view in final fields; the
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores both views for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTextCenterBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final AppCompatTextView textViewPlaca;

  public CustomTextCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatTextView textViewPlaca) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.textViewPlaca = textViewPlaca;
  }
}

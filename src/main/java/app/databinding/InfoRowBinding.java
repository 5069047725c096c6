/*
 * Holds the views of a row layout, with title, value and detail texts under a ConstraintLayout
 * root, for a generated subclass to supply. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding and keeps four of its view arguments as public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView detailText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are matched by argument position, so passing them out of order compiles but stores the
   * wrong views.
   */
  public InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView dataText,
      AppCompatTextView valueText, AppCompatTextView detailText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
    this.detailText = detailText;
  }
}

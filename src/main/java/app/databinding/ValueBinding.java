/*
 * Declares the binding base for a value row. The label arrives as a plain View and is not kept,
 * which leaves valueText as the only exposed view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView valueText;

  public ValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View labelText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }
}

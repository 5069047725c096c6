/*
 * Declares the binding base for a label row. Of the text and icon views passed in, only the text
 * view is kept, as labelText, and no data variable is declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AppCompatTextView labelText;

  public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, AppCompatImageView labelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}

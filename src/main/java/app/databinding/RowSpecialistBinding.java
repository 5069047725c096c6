/*
 * Base for a specialist row binding that holds a divider view and a label text view; labelText
 * keeps the string, and the abstract setText is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowSpecialistBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatTextView labeltext;

  public String labelText;

  public RowSpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount, View view,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = view;
    this.labeltext = label;
  }

  public abstract void setText(String text);
}

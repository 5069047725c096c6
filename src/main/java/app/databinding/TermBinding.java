/*
 * Holds a term row's views, a ConstraintLayout root with name and value texts, plus a public Term
 * field, mTerm, which the constructor leaves null. The constructor forwards binding setup to
 * ViewDataBinding and stores three of its view arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.financing.Term;

public abstract class TermBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout root;

  public final AppCompatTextView nameText;

  public final AppCompatTextView valueText;

  public Term mTerm;

  static {
    DEFAULT_VALUE = 0;
  }

  public TermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, ConstraintLayout root, AppCompatTextView nameText,
      View profile, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
    this.valueText = valueText;
  }
}

/*
 * Declares the binding base for a coverage row that shows a name, a value and a limit in three
 * text views. The Coverage held in mCoverage is the data those views are bound from, and it stays
 * null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Coverage;

public abstract class CoverageBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView limitText;

  public Coverage mCoverage;

  public CoverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView valueText, AppCompatTextView limitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.limitText = limitText;
  }
}

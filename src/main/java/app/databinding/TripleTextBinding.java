/*
 * Holds three text views for a generated subclass, after forwarding binding setup to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  public final TextView tvBirthDate;

  public final TextView tvDocument;

  public final TextView tvName;

  /**
   * Fields follow argument position, not name: firstText becomes tvBirthDate, secondText
   * tvDocument and thirdText tvName.
   */
  public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descirptionText, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBirthDate = firstText;
    this.tvDocument = secondText;
    this.tvName = thirdText;
  }
}

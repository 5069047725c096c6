/*
 * Declares an abstract binding for a flexible coverage row with an indicator image, two text views
 * and a divider line. The bound DetailCoverage sits in a public field that the subclass's
 * setVariable writes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.vellerex.detail.DetailCoverage;

public abstract class RowInsuranceFlexBinding extends ViewDataBinding {
  public final ImageView txtCircleIndication;

  public final TextView txtRowDescription;

  public final TextView txtRowTitleFlex;

  public final View viewLineDecorate;

  public DetailCoverage coverage;

  /**
   * Arguments are stored by position, not by name: the second text argument becomes
   * txtRowDescription and the third becomes txtRowTitleFlex.
   */
  public RowInsuranceFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView infoText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCircleIndication = icon;
    this.txtRowDescription = title;
    this.txtRowTitleFlex = infoText;
    this.viewLineDecorate = divider;
  }
}

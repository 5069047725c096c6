/*
 * Row binding that shows one ParameterInsurance as a name text and a value text. The parameter is
 * held in the public mParameter field, which has no setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.bravotia.ParameterInsurance;

public abstract class ParameterItemBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public final AppCompatTextView nameText;

  public final AppCompatTextView valueText;

  public ParameterInsurance mParameter;

  public ParameterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gPlan, AppCompatTextView tvLabelInsuranceKey,
      AppCompatTextView tvLabelInsuranceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // nameText takes tvLabelInsuranceKey and valueText takes tvLabelInsuranceValue, so key and
    // value depend on argument position.
    this.nameText = tvLabelInsuranceKey;
    this.valueText = tvLabelInsuranceValue;
  }
}

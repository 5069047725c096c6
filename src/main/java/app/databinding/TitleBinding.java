/*
 * Binding for an insurance section title. It holds one TextView plus InsuranceGroup and
 * ProductAdapter fields, titleItem and titleState, which callers assign directly because no
 * setters are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.InsuranceGroup;

import app.insurance.tab.ProductAdapter;

public abstract class TitleBinding extends ViewDataBinding {
  public final TextView titleText;

  public InsuranceGroup titleItem;

  public ProductAdapter titleState;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitleInsurance;
  }
}

/*
 * Abstract binding that wraps a single InsuranceCard view. It stores the card from the constructor
 * and exposes a public mutable Product field for the bound product, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.insurance.InsuranceCard;
import com.seldetra.entities.Product;

public abstract class InsuranceCardBinding extends ViewDataBinding {
  public Product mProduct;

  @NonNull
  public final InsuranceCard card;

  public InsuranceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InsuranceCard card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}

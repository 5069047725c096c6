/*
 * Holds one UICardCustomSelected view for a generated subclass; the constructor forwards binding
 * setup to ViewDataBinding and keeps the card in selectedCard.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.selector.UICardCustomSelected;

public abstract class SelectedCardBinding extends ViewDataBinding {
  public final UICardCustomSelected selectedCard;

  public SelectedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UICardCustomSelected selectedCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedCard = selectedCard;
  }
}

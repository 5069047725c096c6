/*
 * Gives a card item layout typed access to its value text and one Quota variable. getCardItem
 * reads the Quota back, and only a subclass's setCardItem can write it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.model.Quota;

public abstract class CardItemBinding extends ViewDataBinding {
  protected Quota mCardItem;

  public Quota getCardItem() { return mCardItem; }

  public final AppCompatTextView tvValue;

  /**
   * The card view argument is dropped, so tvValue is the only view kept.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvValue, MaterialCardView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  public abstract void setCardItem(Quota CardItem);
}

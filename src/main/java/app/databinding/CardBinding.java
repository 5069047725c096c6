/*
 * Holds the binding for a card layout. The constructor passes the root view and observable-field
 * count to ViewDataBinding and keeps the MaterialCardView and its label as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  /**
   * The label is the fourth view argument, after card, content and primary, so the argument order
   * decides which text view lands here.
   */
  @NonNull
  public final AppCompatTextView label;

  public CardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialCardView card, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView primary, @NonNull AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
  }
}

/*
 * Binds a card-detail layout: a card container, its content layout, an icon, and five text views
 * for number, name, expiry, type and security. The constructor forwards the root view and
 * observable-field count to ViewDataBinding and keeps eight of the views it receives. A
 * CardDetailViewModel variable is held in a public field and set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.payment.viewmodel.viewmodule.CardDetailViewModel;

public abstract class CardDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView securityText;

  @Bindable
  public CardDetailViewModel cardDetailViewModel;

  /**
   * Three ConstraintLayouts arrive here (buttonLayout, contentLayout, detailLayout), and only the
   * second is stored. Reordering them still compiles but binds the wrong container.
   */
  public CardDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView cardIcon, @NonNull AppCompatImageView providerImage,
      @NonNull AppCompatTextView numberText, @NonNull ConstraintLayout detailLayout,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView expiryText,
      @NonNull AppCompatTextView typeText, @NonNull AppCompatTextView securityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.contentLayout = contentLayout;
    this.cardIcon = cardIcon;
    this.numberText = numberText;
    this.nameText = nameText;
    this.expiryText = expiryText;
    this.typeText = typeText;
    this.securityText = securityText;
  }

  /**
   * Abstract; the concrete subclass decides how the model reaches the views. Null is accepted.
   */
  public abstract void setCardDetailViewModel(
      @Nullable CardDetailViewModel cardDetailViewModel);
}

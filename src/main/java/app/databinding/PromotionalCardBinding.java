/*
 * Binding base for a promotional card that shows a shimmer layout while content is pending. It
 * keeps the card, shimmer, root and two texts. The promo item is held in a protected field,
 * written through an abstract setter and read through a plain getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.cards.promotional.PromotionalCard;

import eldelix.EldeLix;

public abstract class PromotionalCardBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;
  /**
   * Protected, so subclasses can write it. Outside code can only read it via getPromoItem.
   */
  protected EldeLix promoItem;
  public final ConstraintLayout rootLayout;
  public final PromotionalCard promotionalCard;
  public final ShimmerFrameLayout shimmerLayout;
  public final AppCompatTextView titleText;
  public final TextView subtitleText;

  public PromotionalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PromotionalCard promotionalCard, ShimmerFrameLayout shimmerLayout,
      View divider, AppCompatTextView titleText, TextView subtitleText) {
    // The divider argument is the only view not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.promotionalCard = promotionalCard;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * promoItem starts null until this setter assigns it.
   */
  public abstract void setPromoItem(EldeLix promoItem);

  /**
   * Returns the field directly, with no copy or null check, so callers must handle the unset case
   * themselves.
   */
  public EldeLix getPromoItem() {
    return promoItem;
  }

}

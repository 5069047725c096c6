/*
 * Declares the binding base for a list screen with a ShimmerFrameLayout placeholder, a
 * RecyclerView, a retry button and a text view, and it declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ShimmerFrameLayout autoRenewalPaymentCardsShimmer;

  @NonNull
  public final RecyclerView autoRenewalRecyclerSoatPaymentCards;

  @NonNull
  public final TextView autoRenewalTextviewSoatAddCard;

  /**
   * Field names differ from the parameter names: shimmerLayout, recyclerView and titleText land in
   * the autoRenewal fields. footerText and descriptionText are not kept.
   */
  public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, ShimmerFrameLayout shimmerLayout, RecyclerView recyclerView,
      TextView footerText, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.autoRenewalPaymentCardsShimmer = shimmerLayout;
    this.autoRenewalRecyclerSoatPaymentCards = recyclerView;
    this.autoRenewalTextviewSoatAddCard = titleText;
  }
}

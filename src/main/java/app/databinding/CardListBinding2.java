/*
 * Declares the view-holding base for a card list screen. A subclass passes the inflated root and
 * the screen's views to the constructor. The constructor hands the first three arguments to
 * ViewDataBinding and keeps nine of the views as public final references. The adapter and view
 * model sit in public fields, and the abstract setters are left for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.cardlist.adapter.PaymentMethodAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.payment.card.list.CardListViewModel;

public abstract class CardListBinding2 extends ViewDataBinding {
  public final ProgressButton primaryButton;

  public final ProgressButton secondaryButton;

  public final ConstraintLayout emptyLayout;

  public final ConstraintLayout contentLayout;

  public final RecyclerView cardsList;

  public final AppCompatTextView titleText;

  public final ShimmerFrameLayout shimmerLayout;

  public final View divider;

  public final Toolbar toolbar;

  /**
   * Not final: unlike the views, it has no value at construction and can change after it.
   */
  public PaymentMethodAdapter card;

  public CardListViewModel viewModel;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this parameter order;
   * swapping two of the same type compiles but binds the wrong view.
   */
  public CardListBinding2(Object bindingComponent, View root, int localFieldCount,
      ProgressButton primaryButton, ProgressButton secondaryButton, ConstraintLayout emptyLayout,
      ConstraintLayout contentLayout, Guideline guideline4, AppCompatImageView iconImage,
      RecyclerView cardsList, AppCompatTextView titleText, AppCompatTextView cardBlockText,
      AppCompatTextView cardInProcessText, ConstraintLayout contentContainer,
      NestedScrollView scrollContainer, ShimmerFrameLayout shimmerLayout, View divider,
      Toolbar toolbar) {
    // localFieldCount tells ViewDataBinding how many observable slots to allocate for this
    // layout's expressions.
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.cardsList = cardsList;
    this.titleText = titleText;
    this.shimmerLayout = shimmerLayout;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public abstract void setCard(PaymentMethodAdapter card);

  public abstract void setViewModel(CardListViewModel viewModel);

}

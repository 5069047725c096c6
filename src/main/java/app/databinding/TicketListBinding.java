/*
 * Binding base for a ticket list screen. It keeps content and empty-state layouts, titles, an
 * included header binding, the list, a shimmer placeholder and two texts. It carries a
 * DataListTicket slot and a TicketPayAdapter slot, both set through abstract setters, and the
 * adapter can be read back through a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.ixvonex.DataListTicket;

import app.policy.life.ticket.TicketPayAdapter;

public abstract class TicketListBinding extends ViewDataBinding {
  /**
   * Public and never assigned in this class, so it is null until set.
   */
  public DataListTicket ticket;
  /**
   * Protected, unlike ticket. Outside code reads it only through getItemModel and writes it only
   * via setItemModel.
   */
  protected TicketPayAdapter itemModel;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout emptyLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final CloseHeaderBinding includeLayout;
  public final RecyclerView ticketList;
  public final ShimmerFrameLayout shimmerLayout;
  public final TextView labelText;
  public final TextView valueText;

  /**
   * cardView, rootLayout and iconView are received but not kept. contentLayout and emptyLayout are
   * both ConstraintLayout, as are labelText and valueText both TextView, so swapping either pair
   * in a call compiles but crosses the fields.
   */
  public TicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ConstraintLayout emptyLayout, AppCompatTextView titleText, AppCompatImageView iconView,
      AppCompatTextView subtitleText, CloseHeaderBinding includeLayout, RecyclerView ticketList,
      ShimmerFrameLayout shimmerLayout, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.includeLayout = includeLayout;
    this.ticketList = ticketList;
    this.shimmerLayout = shimmerLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setTicket(DataListTicket ticket);

  public abstract void setItemModel(TicketPayAdapter itemModel);

  /**
   * Returns the field as-is. It is null if no adapter has been assigned.
   */
  public TicketPayAdapter getItemModel() {
    return itemModel;
  }

}

/*
 * Binding for a take care program screen. It holds a header with an icon, title, description and
 * price, two RecyclerViews, a shimmer loading layout and a ProgressButton action. The
 * TakeCareProgram, a ContentAdapter and a BulletUnitAdapter are kept in public fields, and each
 * has an abstract setter, so the binding logic lives in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.take_care_program.TakeCareProgram;

import app.takecare.adapter.BulletUnitAdapter;
import app.takecare.adapter.ContentAdapter;

public abstract class TakeCareProgramFragmentBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public final ProgressButton actionButton;

  public final ConstraintLayout containerLayout;

  public final View dividerView;

  public final RecyclerView recycler;

  public final AppCompatImageView iconImage;

  public final RecyclerView listView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public TakeCareProgram mProgram;

  public ContentAdapter mContentAdapter;

  public BulletUnitAdapter mBulletUnitAdapter;

  /**
   * The view arguments include four ConstraintLayouts, two RecyclerViews and three TextViews, so
   * their order alone decides which view each field receives.
   */
  public TakeCareProgramFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBuyProgramContainer,
      ProgressButton buyActionbutton, ConstraintLayout clBuyHead, ConstraintLayout clBuyBody,
      View dividerHead, RecyclerView rvBuyProgramContent, AppCompatImageView buyIcon,
      NestedScrollView scrollBuy, ConstraintLayout clBuyContent, RecyclerView rvBuyProgramItems,
      ShimmerFrameLayout shimmerLayout, TextView tvBuyHeadTitle, TextView tvBuyHeadDesc,
      TextView tvBuyHeadPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = buyActionbutton;
    // containerLayout is the clBuyBody argument, not clBuyProgramContainer or clBuyHead.
    this.containerLayout = clBuyBody;
    this.dividerView = dividerHead;
    // recycler takes rvBuyProgramContent and listView takes rvBuyProgramItems. No field here
    // records which adapter feeds which list.
    this.recycler = rvBuyProgramContent;
    this.iconImage = buyIcon;
    this.listView = rvBuyProgramItems;
    this.shimmerLayout = shimmerLayout;
    // titleText, subtitleText and priceText take tvBuyHeadTitle, tvBuyHeadDesc and tvBuyHeadPrice,
    // in that order.
    this.titleText = tvBuyHeadTitle;
    this.subtitleText = tvBuyHeadDesc;
    this.priceText = tvBuyHeadPrice;
  }

  public abstract void setProgram(TakeCareProgram program);

  public abstract void setContentAdapter(ContentAdapter contentAdapter);

  public abstract void setBulletUnitAdapter(BulletUnitAdapter bulletUnitAdapter);
}

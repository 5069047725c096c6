/*
 * Holds the views of one assistance tracking row and the AssistanceTracking shown in it. The
 * constructor passes the root view and field count to ViewDataBinding and keeps five child views
 * in final fields. A concrete subclass implements setTracking, and getTracking returns mTracking,
 * which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.AssistanceTracking;

public abstract class AssistanceTrackingItemBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final MaterialCardView cardView;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView statusText;

  protected AssistanceTracking mTracking;

  public AssistanceTracking getTracking() { return mTracking; }

  /**
   * Views are matched to fields by argument position, not by name. For example, arrowIcon receives
   * ivAssistanceTrackingStatus and statusText receives tvAssistanceTrackingDetail.
   */
  public AssistanceTrackingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAssistanceTrackingOrder,
      AppCompatTextView tvAssistanceTrackingTitle, MaterialCardView cvAssistanceTrackingItem,
      AppCompatImageView ivAssistanceTrackingStatus,
      AppCompatTextView tvAssistanceTrackingDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivAssistanceTrackingOrder;
    this.titleText = tvAssistanceTrackingTitle;
    this.cardView = cvAssistanceTrackingItem;
    this.arrowIcon = ivAssistanceTrackingStatus;
    this.statusText = tvAssistanceTrackingDetail;
  }

  public abstract void setTracking(AssistanceTracking tracking);
}

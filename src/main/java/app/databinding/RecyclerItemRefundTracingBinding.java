/*
 * Holds the views of a refund-tracing row as final fields, each set once by the constructor,
 * together with a tracing item and a view model that subclass setters are expected to store.
 * Callers use the view fields directly and read the item through getTracingItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.components.TextCenterView;
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingViewModel;

import app.ui.viewobject.RefundTracingObject;

/**
 * Keeps sixteen of the twenty-four constructor views. clContent, tvContactTrack, tvDetailsHeader,
 * navTitle, titleTv, tvSubtitle, view03 and view5 are dropped.
 */
public abstract class RecyclerItemRefundTracingBinding extends ViewDataBinding {
  public final ConstraintLayout clAddressDetails;

  public final ConstraintLayout clContactDetails;

  public final ConstraintLayout clDuesDetails;

  public final ConstraintLayout clDuesHeader;

  public final AppCompatImageView ivReceipt;

  /**
   * Public and non-final, so it can be written without going through setTracingItem. A direct
   * write skips whatever the subclass setter does.
   */
  public RefundTracingObject mTracingItem;

  /**
   * No getter exists, so callers read the view model through this field.
   */
  public RefundTracingViewModel mViewmodel;

  public final TextCenterView textCenterView;

  public final AppCompatTextView tvAddressDetails;

  public final AppCompatTextView tvAddressHint;

  public final AppCompatTextView tvContactDetails;

  public final AppCompatTextView tvContactHint;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvDetails;

  public final AppCompatTextView tvDigitalCode;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvSupport;

  /**
   * Most parameters share AppCompatTextView, so a reordered call still compiles. Argument order
   * must stay aligned with the assignments below or fields point at the wrong text.
   */
  public RecyclerItemRefundTracingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clAddressDetails,
      ConstraintLayout clContactDetails, AppCompatImageView ivReceipt,
      ConstraintLayout clDuesDetails, ConstraintLayout clDuesHeader,
      AppCompatTextView tvAddressDetails, AppCompatTextView tvAddressHint,
      AppCompatTextView tvContactDetails, AppCompatTextView tvContactTrack,
      AppCompatTextView tvContactHint, AppCompatTextView tvDate, AppCompatTextView tvDetails,
      AppCompatTextView tvDetailsHeader, AppCompatTextView tvDigitalCode,
      AppCompatTextView navTitle, AppCompatTextView titleTv, AppCompatTextView tvPrice,
      AppCompatTextView tvStatus, AppCompatTextView tvSubtitle, TextCenterView textCenterView,
      AppCompatTextView tvSupport, View view03,
      View view5) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its slots for observable
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    // clContent is the first view parameter but is not stored; assignments begin with the second
    // parameter.
    this.clAddressDetails = clAddressDetails;
    this.clContactDetails = clContactDetails;
    this.ivReceipt = ivReceipt;
    this.clDuesDetails = clDuesDetails;
    this.clDuesHeader = clDuesHeader;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressHint = tvAddressHint;
    this.tvContactDetails = tvContactDetails;
    this.tvContactHint = tvContactHint;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvDigitalCode = tvDigitalCode;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    // textCenterView arrives after tvSubtitle and before tvSupport in the parameter list; the
    // constructor relies on that position.
    this.textCenterView = textCenterView;
    this.tvSupport = tvSupport;
  }

  /**
   * Abstract. mTracingItem and mViewmodel start null and are never assigned in this class.
   */
  public abstract void setTracingItem(RefundTracingObject TracingItem);

  /**
   * Unlike the tracing item, the view model has no getter.
   */
  public abstract void setViewmodel(RefundTracingViewModel viewmodel);

  /**
   * Returns null until mTracingItem is filled, either by a subclass setter or by a direct write.
   */
  public RefundTracingObject getTracingItem() {
    return mTracingItem;
  }
}

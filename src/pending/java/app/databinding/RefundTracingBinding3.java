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
public abstract class RefundTracingBinding3 extends ViewDataBinding {
  public final ConstraintLayout containerOptions;

  public final ConstraintLayout summaryLayout;

  public final ConstraintLayout optionDownload;

  public final ConstraintLayout optionsDeleteUpdate;

  public final AppCompatImageView iconView;

  public RefundTracingObject mTracingItem;

  public RefundTracingViewModel mViewModel;

  public final TextCenterView centerText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView refundAmount;

  public final AppCompatTextView actionText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView bottomText;

  /**
   * Most parameters share AppCompatTextView, so a reordered call still compiles. Argument order
   * must stay aligned with the assignments below or fields point at the wrong text.
   */
  public RefundTracingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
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
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOptions = clAddressDetails;
    this.summaryLayout = clContactDetails;
    this.iconView = ivReceipt;
    this.optionDownload = clDuesDetails;
    this.optionsDeleteUpdate = clDuesHeader;
    this.amountText = tvAddressDetails;
    this.labelText = tvAddressHint;
    this.valueText = tvContactDetails;
    this.refundAmount = tvContactHint;
    this.actionText = tvDate;
    this.statusText = tvDetails;
    this.noteText = tvDigitalCode;
    this.subtitleText = tvPrice;
    this.titleText = tvStatus;
    this.centerText = textCenterView;
    this.bottomText = tvSupport;
  }

  /**
   * Abstract. mTracingItem and mViewmodel start null and are never assigned in this class.
   */
  public abstract void setTracingItem(RefundTracingObject TracingItem);

  public abstract void setViewModel(RefundTracingViewModel viewModel);

  public RefundTracingObject getTracingItem() {
    return mTracingItem;
  }

  public RefundTracingViewModel getViewModel() {
    return mViewModel;
  }
}

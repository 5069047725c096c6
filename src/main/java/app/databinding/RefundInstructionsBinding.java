/*
 * Binds a refund-instructions screen: a step list, an agreement checkbox, a note and a continue
 * button. The constructor forwards the root view and observable-field count to ViewDataBinding and
 * keeps four views. Two abstract setters accept an instructions adapter and a view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.ui.refund.refundinstructions.RefundInstructionViewModel;
import ui.refund.instructions.InstructionRefundAdapter;

public abstract class RefundInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final AppCompatCheckBox agreeCheck;

  @NonNull
  public final TextView noteText;

  @Bindable
  public InstructionRefundAdapter mRefundItem;

  /**
   * The views arrive positionally, and the two TextViews (noteText, titleText) share a type, so
   * their order decides which becomes noteText.
   */
  public RefundInstructionsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton continueButton,
      @NonNull ConstraintLayout content, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView stepList, @NonNull AppCompatCheckBox agreeCheck,
      @NonNull TextView noteText, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.stepList = stepList;
    this.agreeCheck = agreeCheck;
    this.noteText = noteText;
  }

  public abstract void setRefundItem(@Nullable InstructionRefundAdapter refundItem);

  /**
   * Abstract; null allowed. No field declared in this class backs this view model.
   */
  public abstract void setRefundInstructionViewModel(
      @Nullable RefundInstructionViewModel refundInstructionViewModel);
}

/*
 * Binds a process-detail layout, keeping the close-header sub-binding, the item container and one
 * paragraph text as fields, with a PlateAdapter as its bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.assistance.plates.adapter.PlateAdapter;

public abstract class ProcessDetailBinding extends ViewDataBinding {
  /**
   * Public, so it can be read or replaced directly as well as through getProcessStep and the
   * abstract setProcessStep.
   */
  public PlateAdapter mProcessStep;

  public final CloseHeaderBinding includedLayout;

  public final ConstraintLayout itemLayout;

  public final TextView fourthParagraph;

  public ProcessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloseHeaderBinding includedLayout, TextView firstParagraph, AppCompatImageView iconOne,
      ConstraintLayout itemLayout, TextView fifthParagraph, TextView fourthParagraph,
      TextView secondParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.itemLayout = itemLayout;
    this.fourthParagraph = fourthParagraph;
  }

  public PlateAdapter getProcessStep() { return mProcessStep; }

  public abstract void setProcessStep(PlateAdapter processStep);
}

/*
 * Binding base for a how-to screen built from an action button, a title and a step list. Its view
 * model and adapter slots are filled through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.qr_request.how.QRHowViewModel;

import app.ui.qr.how.QrHowAdapter;

public abstract class QRHowBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;
  /**
   * Public, mutable and never assigned here, so both this field and howItem start as null.
   */
  public QRHowViewModel viewModel;
  public QrHowAdapter howItem;
  public final ProgressButton actionButton;
  public final AppCompatTextView titleText;
  public final RecyclerView stepList;

  /**
   * Every argument is kept. The three views have distinct types, so position mistakes fail to
   * compile.
   */
  public QRHowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionButton, AppCompatTextView titleText, RecyclerView stepList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.stepList = stepList;
  }

  public abstract void setViewModel(QRHowViewModel viewModel);

  /**
   * The adapter is passed as a binding variable. Attaching it to stepList is not done in this
   * class.
   */
  public abstract void setHowItem(QrHowAdapter howItem);

}

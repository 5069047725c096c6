/*
 * Base class for a radio answer row binding. It holds the row's radio button and container, plus
 * the option that the implementation binds and watches.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.AssistanceAnswerViewObject;

public abstract class RecyclerItemAnswerRadioBinding extends ViewDataBinding {
  public final AppCompatRadioButton radioButton;

  public final ConstraintLayout container;

  /**
   * Assigned by the implementation's setVariable and read on every rebind.
   */
  public AssistanceAnswerViewObject option;

  public RecyclerItemAnswerRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.container = rootLayout;
  }
}

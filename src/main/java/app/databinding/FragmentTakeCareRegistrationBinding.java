/*
 * Declares the typed view handles and variable setters for a registration screen's layout binding,
 * leaving the binding logic to a subclass. The subclass constructor looks up the views and hands
 * them to the constructor here, which keeps seven of them as public fields while the other views
 * it receives are not stored. The careItem field is filled through setCareItem and read back when
 * bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.take_care_program.TakeCareProgram;

import app.takecare.adapter.TakeCareUnitAdapter;

public abstract class FragmentTakeCareRegistrationBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;
  /**
   * Holds the adapter last passed to setCareItem and stays null until that call.
   */
  public TakeCareUnitAdapter careItem;
  public final ProgressButton actionButton;
  public final TextView titleText;
  public final RecyclerView stepList;
  public final TextView descriptionText;
  public final UIEditCustomLayout firstInput;
  public final UIEditCustomLayout secondInput;
  public final UIEditCustomLayout thirdInput;

  /**
   * Argument order must match the casts in the subclass constructor, since each view arrives by
   * position.
   */
  public FragmentTakeCareRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionButton, View divider, TextView labelText, TextView titleText,
      ConstraintLayout contentLayout, NestedScrollView scrollView, RecyclerView stepList,
      TextView descriptionText, AppCompatTextView subtitleText, TextView textView,
      UIEditCustomLayout firstInput, UIEditCustomLayout secondInput,
      UIEditCustomLayout thirdInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.stepList = stepList;
    this.descriptionText = descriptionText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }

  public abstract void setProgram(TakeCareProgram program);

  public abstract void setCareItem(TakeCareUnitAdapter careItem);

}

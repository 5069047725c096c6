/*
 * Abstract base for the answer bottom sheet binding, holding views a subclass passes in through
 * the constructor. It keeps the list, submit button, close button and title and subtitle texts as
 * final fields. The header text, title layout, title icon and divider are accepted as arguments
 * but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.components.button.ProgressButton;

public abstract class BottomSheetAssistanceAnswerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView itemList;

  public final ProgressButton submitButton;

  public final AppCompatImageButton closeButton;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  static {
    // Fixed at 0 by this static initializer.
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order is the contract with the subclass; its casts must match this order one for
   * one.
   */
  public BottomSheetAssistanceAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, ProgressButton submitButton, AppCompatImageButton closeButton,
      AppCompatTextView headerText, ConstraintLayout titleLayout, AppCompatImageView titleIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
    // The local field count goes to ViewDataBinding, which sizes its observable tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.submitButton = submitButton;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}

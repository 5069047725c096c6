/*
 * Abstract binding for a bottom sheet that keeps four of its views as public final fields: the
 * progress button, the success layout, the custom edit field and the image, each assigned once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;

public abstract class BottomSheetUpdateCellphoneBinding extends ViewDataBinding {
  public final ProgressButton actionButton;

  public final ConstraintLayout constraintSuccess;

  public final UIEditCustomLayout customEdittext;

  public final ImageView imageView;

  /**
   * Takes the layout's views in a fixed parameter order and keeps only four of them; the
   * superclass receives the binding component, root view and local field count before any field is
   * assigned.
   */
  public BottomSheetUpdateCellphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionButton, ConstraintLayout constraintSuccess,
      ConstraintLayout uiBackground, UIEditCustomLayout customEdittext, ImageView imageView,
      TextView textView22, TextView textView23, ImageView imageViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.constraintSuccess = constraintSuccess;
    this.customEdittext = customEdittext;
    this.imageView = imageView;
  }
}

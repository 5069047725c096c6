/*
 * Declares the binding for a screen that shows one repair image. It holds the delete button, the
 * name text and an included close-header binding, and keeps the image in a public field that the
 * generated subclass fills through setImage.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.sinister.SinisterRepairImage;

public abstract class ActivityAdvanceImageBinding extends ViewDataBinding {
  public final AppCompatImageButton deleteButton;

  /**
   * includedBinding is the nested binding of an included header layout, not a plain view.
   */
  public final CloseHeaderBinding includedBinding;

  public final AppCompatTextView nameText;

  public SinisterRepairImage repairImage;

  public ActivityAdvanceImageBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageButton deleteButton, AppCompatTextView nameText, CloseHeaderBinding includedBinding) {
    super(bindingComponent, root, localFieldCount);
    this.deleteButton = deleteButton;
    this.nameText = nameText;
    this.includedBinding = includedBinding;
  }

  public abstract void setImage(SinisterRepairImage repairImage);

}

/*
 * Abstract binding for an image with a caption. It holds a SinisterRepairImage variable in mImage
 * alongside final image and caption view fields, and leaves setImage to an implementing class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.sinister.SinisterRepairImage;

public abstract class RepairImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public SinisterRepairImage mImage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView captionText;

  public RepairImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.captionText = captionText;
  }

  /**
   * May be given null, so implementations must handle a missing image.
   */
  public abstract void setImage(@Nullable SinisterRepairImage image);
}

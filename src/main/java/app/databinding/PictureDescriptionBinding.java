/*
 * Abstract binding for a row with an image and a description text. The constructor stores the
 * image argument as rowSoatCoverageIcon and the description argument as rowSoatCoverageText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PictureDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rowSoatCoverageIcon;

  @NonNull
  public final TextView rowSoatCoverageText;

  public PictureDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowSoatCoverageIcon = image;
    this.rowSoatCoverageText = description;
  }
}

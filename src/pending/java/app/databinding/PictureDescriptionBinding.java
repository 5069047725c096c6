package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PictureDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  public PictureDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.description = description;
  }
}

/*
 * Gives a family-member row typed access to a delete icon and to its birth date and family bond
 * texts, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
  public final ImageView ivDelete;

  public final TextView tvBirthDate;

  public final TextView tvFamilyBond;

  /**
   * imageView18, tv24 and tv25 map in order to ivDelete, tvBirthDate and tvFamilyBond.
   */
  public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView18, TextView tv24, TextView tv25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = imageView18;
    this.tvBirthDate = tv24;
    this.tvFamilyBond = tv25;
  }
}

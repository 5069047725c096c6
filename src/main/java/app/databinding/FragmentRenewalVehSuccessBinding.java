/*
 * Abstract binding for a renewal success screen. Of the eight views passed in, only actionButton
 * is kept, as btnGoToHome; DEFAULT_ID is fixed at zero when the class loads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

public abstract class FragmentRenewalVehSuccessBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final ProgressButton btnGoToHome;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * The toolbar, icon and text views are accepted only to match the signature. The button must
   * stay first after the three base-class arguments.
   */
  public FragmentRenewalVehSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionButton, View customToolbar, ImageView icon,
      TextView textButton, TextView textInformation, TextView textPromotion,
      TextView toolbarSubtitle, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToHome = actionButton;
  }
}

/*
 * Abstract binding for an automatic renewal success screen that holds its button and a title text.
 * The title field is filled from label, the last argument, while iconImage and titleText are
 * accepted but not stored. Argument order therefore decides which TextView becomes
 * automaticRenewalSuccessTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSoatAutomaticRenewalSuccessBinding extends ViewDataBinding {
  public final MaterialButton automaticRenewalSuccessButton;

  public final TextView automaticRenewalSuccessTitle;

  public FragmentSoatAutomaticRenewalSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView iconImage, TextView titleText, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automaticRenewalSuccessButton = button;
    this.automaticRenewalSuccessTitle = label;
  }
}

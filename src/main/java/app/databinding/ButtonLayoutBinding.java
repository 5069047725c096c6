package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Takes the same views as ActivityPrivacyPolicyBinding but stores none of them, so it exposes no view
 * fields.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout contentLayout, ImageView iconImage,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

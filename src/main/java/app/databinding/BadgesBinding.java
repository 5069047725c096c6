/*
 * Abstract data binding for a badges layout, whose constructor forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.views.badges.BadgesView;

public abstract class BadgesBinding extends ViewDataBinding {
  public BadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgesView badgesDotsContainer, BadgesView badgesTagContainer,
      View phoneDivider, TextView subtitleText,
      AppCompatTextView tagTxt1, AppCompatTextView tagTxt2,
      AppCompatTextView tagTxt3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding for a loading layout. It declares a nullable Boolean Loading variable, leaves
 * setLoading to an implementing class and passes only the base arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public Boolean Loading;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoading(@Nullable Boolean loading);
}

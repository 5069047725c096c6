/*
 * Abstract binding base for the activity_via layout. It holds a protected ViaAdapter model, which
 * subclasses assign through setToolbarModel and which getToolbarModel returns. The static inflate
 * method builds the binding without a parent and without attaching it. The includeButton view
 * passed to the constructor is not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldetra.seldetra_belrodex.R;

import app.config.via.ViaAdapter;

public abstract class ActivityViaBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  protected ViaAdapter mToolbarModel;

  public final Toolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setToolbarModel(ViaAdapter toolbarModel);

  public ViaAdapter getToolbarModel() {
    return mToolbarModel;
  }

  public static ActivityViaBinding inflate(LayoutInflater inflater) {
    // Passing a null parent and false means the caller must attach the returned binding's root
    // view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_via, null, false);
  }
}

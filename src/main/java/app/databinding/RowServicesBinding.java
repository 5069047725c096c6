/*
 * Base for the services row binding. It holds the name, icon and price views, plus the Service and
 * OnServiceSelectedListener that the implementation binds and uses when the row is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Service;

import app.service.list.ServiceAdapter;

public abstract class RowServicesBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView priceText;
    public Service service;
    /**
     * Set through setVariable in the implementation; onItemClick reads it at click time and passes
     * service to it.
     */
    public ServiceAdapter.OnServiceSelectedListener viewModel;

    public RowServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatImageView selectImage, AppCompatTextView nameText,
          AppCompatImageView iconImage, AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.priceText = priceText;
    }

}

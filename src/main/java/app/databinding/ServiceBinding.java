/*
 * Binds a services list screen made of a Shimmer loading layout and a title text. It also holds a
 * ServiceAdapter detail and a ServiceViewModel in protected fields with public getters. The
 * setters for both are abstract, so a concrete subclass decides how they reach the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.ui.insurance.services.ServiceViewModel;

import app.service.list.ServiceAdapter;

public abstract class ServiceBinding extends ViewDataBinding {
    /**
     * Not assigned in this class, so getDetail returns null until the value is set elsewhere; the
     * same holds for viewModel.
     */
    protected ServiceAdapter detail;
    public ServiceAdapter getDetail() { return detail; }
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView titleText;
    protected ServiceViewModel viewModel;
    public ServiceViewModel getViewModel() { return viewModel; }

    public abstract void setDetail(ServiceAdapter serviceAdapter);

    public abstract void setViewModel(ServiceViewModel serviceViewModel);

    /**
     * The Shimmer layout becomes shimmerLayout and the first text view argument becomes titleText.
     */
    public ServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerFrameLayout;
        this.titleText = appCompatTextView;
    }
}

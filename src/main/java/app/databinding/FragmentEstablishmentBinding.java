/*
 * Declares the establishment screen's binding: title, subtitle and value text views plus the
 * scroll view, with public slots for an adapter and a view model that the abstract setters fill in
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.qr.establishment.EstablishmentAdapter;

import com.seldetra.seldetra_belrodex.ui.qr_request.establishment.EstablishmentViewModel;

public abstract class FragmentEstablishmentBinding extends ViewDataBinding {
    public EstablishmentAdapter detail;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public EstablishmentViewModel viewModel;

    public abstract void setDetail(EstablishmentAdapter establishmentAdapter);

    public abstract void setViewModel(EstablishmentViewModel establishmentViewModel);

    /**
     * The three text views bind in the order title, subtitle, value, and the scroll view comes
     * last; FragmentEstablishmentBindingImpl passes slots 1, 2, 3 and 0 to match.
     */
    public FragmentEstablishmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, NestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.scrollView = nestedScrollView;
    }
}

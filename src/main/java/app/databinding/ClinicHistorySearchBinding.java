/*
 * Exposes the clinic history search screen's container layout, search field and title text, plus a
 * public view model field that a concrete subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryViewModel;

public abstract class ClinicHistorySearchBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final UIEditSearchLayout searchLayout;
    /**
     * Public and not final, so it can be read or replaced directly without going through
     * setViewModel.
     */
    public ClinicHistoryViewModel viewModel;
    public final AppCompatTextView titleText;

    /**
     * Both guideline arguments are dropped; only the layout, search field and text view become
     * fields.
     */
    public ClinicHistorySearchBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, ConstraintLayout constraintLayout, UIEditSearchLayout uIEditSearchLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.searchLayout = uIEditSearchLayout;
        this.titleText = appCompatTextView;
    }

    public abstract void setViewModel(ClinicHistoryViewModel clinicHistoryViewModel);
}

/*
 * Declares the binding for a clinic search screen. It holds a search field, content and
 * coordinator layouts, a clinic detail view and two material buttons, plus a ClinicViewModel field
 * that is set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel;
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView;

public abstract class ActivityClinicSeacrhBinding extends ViewDataBinding {

    public final ClinicDetailView detailView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final UIEditSearchLayout searchLayout;

    public ClinicViewModel viewModel;
    public final ConstraintLayout contentLayout;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * Parameters are stored by position: contentLayout takes the second ConstraintLayout,
     * constraintLayout2, and the last two arguments go to primaryButton and then secondaryButton.
     */
    public ActivityClinicSeacrhBinding(Object obj, View view, int i11, UIEditSearchLayout uIEditSearchLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, FragmentContainerView fragmentContainerView, CoordinatorLayout coordinatorLayout, ClinicDetailView clinicDetailView,
            MaterialButton materialButton, MaterialButton materialButton2) {
        // i11 is the local field count, the number of observables ViewDataBinding can track for
        // this binding.
        super(obj, view, i11);
        this.searchLayout = uIEditSearchLayout;
        this.contentLayout = constraintLayout2;
        this.coordinatorLayout = coordinatorLayout;
        this.detailView = clinicDetailView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }

    public abstract void setViewModel(ClinicViewModel clinicViewModel);
}

/*
 * Keeps a toolbar, layout, ViewPager2, progress bar and status text for a concrete data-binding
 * subclass, which also implements setViewModel for an InspectionViewModel. This base class has no
 * field or getter for the model, so the model is held only if the subclass keeps it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionViewModel;

public abstract class InspectionCreateBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public InspectionCreateBinding(Object obj, View view, int i, Toolbar toolbar2, ConstraintLayout constraintLayout, ViewPager2 viewPager2, ProgressBar progressBar2, TextView textView) {
        super(obj, view, i);
        this.toolbar = toolbar2;
        this.layout = constraintLayout;
        this.viewPager = viewPager2;
        this.progressBar = progressBar2;
        this.statusText = textView;
    }

    public abstract void setViewModel(InspectionViewModel inspectionViewModel);
}

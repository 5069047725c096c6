/*
 * Declares the binding for an assistance screen with a progress button, a title, a recycler list
 * and a shimmer placeholder. The state object and the view model are public fields, set through
 * the abstract setState and setViewModel in a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistantViewModel;

import app.service.list.ServiceAdapter;

public abstract class ActivityAssistanceBaseBinding extends ViewDataBinding {

    /**
     * Despite its name, adapter holds the included close-header binding that the constructor
     * receives as toolbarDetailBinding.
     */
    public final CloseHeaderBinding adapter;
    public final ProgressButton progressButton;
    public final RecyclerView recyclerList;
    public final ShimmerFrameLayout shimmerLayout;

    public ServiceAdapter presenterState;

    public AssistantViewModel viewModel;

    public final AppCompatTextView titleText;

    /**
     * i11 is the local field count given to ViewDataBinding, which is the number of observables
     * the generated subclass can watch.
     */
    public ActivityAssistanceBaseBinding(Object obj, View view, int i11, ProgressButton progressButton2, AppCompatTextView appCompatTextView, RecyclerView recyclerView,
            CloseHeaderBinding toolbarDetailBinding, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2) {
        super(obj, view, i11);
        this.progressButton = progressButton2;
        this.titleText = appCompatTextView;
        this.recyclerList = recyclerView;
        this.adapter = toolbarDetailBinding;
        this.shimmerLayout = shimmerFrameLayout;
    }

    public abstract void setState(ServiceAdapter serviceAdapter);

    public abstract void setViewModel(AssistantViewModel assistantViewModel);
}

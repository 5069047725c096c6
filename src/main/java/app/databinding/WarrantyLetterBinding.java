/*
 * Exposes a warranty letter list screen's recycler view and toolbar, with a view model that
 * getViewModel reads and a concrete subclass sets through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.ui.process.tracing.letters.WarrantyLetterViewModel;

public abstract class WarrantyLetterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerList;
    public final Toolbar toolbar;
    /**
     * Protected and never assigned in this class, so getViewModel returns only what a subclass
     * stores here.
     */
    protected WarrantyLetterViewModel viewModel;
    public WarrantyLetterViewModel getViewModel() { return viewModel; }

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The guideline argument is dropped; only the recycler view and toolbar are kept.
     */
    public WarrantyLetterBinding(Object obj, View view, int i, Guideline guideline, RecyclerView recyclerView, Toolbar toolbar2) {
        super(obj, view, i);
        this.recyclerList = recyclerView;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(WarrantyLetterViewModel warrantyLetterViewModel);
}

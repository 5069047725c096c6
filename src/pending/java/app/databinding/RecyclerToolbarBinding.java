package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.option.OptionAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Typed as OptionAdapter.
     */
    public OptionAdapter listViewModel;

    /**
     * Views are taken in this order: list first, then toolbar.
     */
    public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setListViewModel(@Nullable OptionAdapter listViewModel);
}

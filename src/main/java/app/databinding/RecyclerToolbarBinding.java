/*
 * Binding base for a list under a toolbar, with an option adapter as its one binding variable, set
 * through the abstract setter and read back through getListViewModel.
 */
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
    public final MaterialToolbar optionToolbar;

    /**
     * Protected, and nothing in this class writes it, so the getter returns null until subclass
     * code stores the adapter.
     */
    protected OptionAdapter mListViewModel;

    /**
     * Views are taken in this order: list first, then optionToolbar.
     */
    public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list,
            MaterialToolbar optionToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.optionToolbar = optionToolbar;
    }

    public abstract void setListViewModel(@Nullable OptionAdapter listViewModel);

    public OptionAdapter getListViewModel() {
        return mListViewModel;
    }
}

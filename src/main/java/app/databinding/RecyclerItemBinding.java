/*
 * Abstract binding for a screen holding one RecyclerView, with a ProcessCardAdapter item variable
 * and a static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.process.adapter.ProcessCardAdapter;
import com.seldetra.seldetra_belrodex.R;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView recyclerView;
    /**
     * Protected and null until assigned; getItem returns it unchanged.
     */
    protected ProcessCardAdapter mItem;
    public ProcessCardAdapter getItem() { return mItem; }

    public RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(ProcessCardAdapter item);

    /** Inflates fragment_process_request, unattached. */
    public static RecyclerItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_process_request, null, false);
    }
}

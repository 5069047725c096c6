/*
 * Declares an abstract binding for a preventive-check sub-item row that keeps its root container,
 * a RecyclerView and an empty-state text view. The group and the unit adapter are held in plain
 * public fields with no setter here, so they are assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sytetro.clinic.SyteTroGroup;
import ui.sytetro.adapter.SyteTroUnitAdapter;

public abstract class RowPreventiveCheckSubItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootContainer;

    public final RecyclerView itemsList;

    public final TextView emptyText;

    public SyteTroGroup mListItem;

    public SyteTroUnitAdapter mDetailItem;

    /**
     * The views are stored in the order passed, so a subclass must supply the container, then the
     * list, then the empty text.
     */
    public RowPreventiveCheckSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootContainer, RecyclerView itemsList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }
}

/*
 * Abstract binding that exposes a list view and two text views. It also has two public variable
 * slots, a coverage list adapter and a coverage summary entity. The subclass implements
 * setCoveragesItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vellerex.summary.adapter.ListCoverageAdapter;
import com.seldetra.entities.vellerex.summary.CoveragesSummary;

public abstract class CoveragesSummaryBinding extends ViewDataBinding {
    public final RecyclerView coveragesList;
    public final TextView totalText;
    public ListCoverageAdapter coveragesItem;
    public final TextView titleText;
    public CoveragesSummary coveragesSummary;

    public CoveragesSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView coveragesList, TextView headerText, TextView titleText,
            TextView itemTextView, View mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coveragesList = coveragesList;
        // totalText holds the view passed as titleText, and titleText holds the view passed as
        // itemTextView.
        this.totalText = titleText;
        this.titleText = itemTextView;
    }

    public abstract void setCoveragesItem(ListCoverageAdapter coveragesItem);
}

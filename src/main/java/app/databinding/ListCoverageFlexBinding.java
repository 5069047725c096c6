/*
 * Abstract binding for a flexible coverage row: a logo, a RecyclerView of plan details, two text
 * views and the bound coverage item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.entities.vellerex.coverage.ListCoverageFlex;

public abstract class ListCoverageFlexBinding extends ViewDataBinding {

    public final ImageView imgLogoCoverage;

    public final RecyclerView rvPlanDetailCoverage;

    public final TextView txtMorePlanCoverage;

    public final TextView txtListDescription;

    public ListCoverageFlex coverage;

    /**
     * Arguments are matched by position, not by name: txtListTitle is stored as
     * txtMorePlanCoverage, imgCoverage as imgLogoCoverage and rvDetail as rvPlanDetailCoverage.
     */
    public ListCoverageFlexBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCoverage, RecyclerView rvDetail, TextView txtListTitle, TextView txtListDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogoCoverage = imgCoverage;
        this.rvPlanDetailCoverage = rvDetail;
        this.txtMorePlanCoverage = txtListTitle;
        this.txtListDescription = txtListDescription;
    }

}

/*
 * Abstract binding for a coverage list row with a title and a description TextView; the coverage
 * field carries the bound item for a subclass to render.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.vellerex.summary.ListCoverage;

public abstract class ListCoverageBinding extends ViewDataBinding {

    public final TextView txtTitleListCoverage;

    public final TextView txtDescriptionListCoverage;

    public ListCoverage coverage;

    public ListCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitleListCoverage, TextView txtDescriptionListCoverage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitleListCoverage = txtTitleListCoverage;
        this.txtDescriptionListCoverage = txtDescriptionListCoverage;
    }

}

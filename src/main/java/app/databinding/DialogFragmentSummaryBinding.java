/*
 * Abstract binding for a summary dialog that keeps its logo, toolbar and two text views in final
 * fields and holds a ListCoverageFlex in mCoverage. Subclasses supply setCoverage; getCoverage
 * returns whatever mCoverage holds, which is null until something stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex;

public abstract class DialogFragmentSummaryBinding extends ViewDataBinding {
  public ListCoverageFlex mCoverage;

  public final ImageView imgLogoDetail;

  public final MaterialToolbar toolbarSummary;

  public final TextView txtDetailFormat;

  public final TextView descriptionText;

  public DialogFragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, MaterialToolbar toolbar, TextView titleText, TextView descriptionText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: logoImage is stored as imgLogoDetail and titleText
    // as txtDetailFormat.
    this.imgLogoDetail = logoImage;
    this.toolbarSummary = toolbar;
    this.txtDetailFormat = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setCoverage(ListCoverageFlex coverage);

  public ListCoverageFlex getCoverage() {
    return mCoverage;
  }
}

/*
 * Declares the binding base for one flexible-coverage row with two icons, a switch, and title and
 * description texts, bound from the ListCoverageFlex held in mCoverage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.vellerex.coverage.ListCoverageFlex;

public abstract class FlexCoverageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Switch toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public ListCoverageFlex mCoverage;

  /**
   * Receives nine views in a fixed order but keeps five. rootLayout, divider, cjCoverageInfo and
   * imgSeperator are accepted without being stored.
   */
  public FlexCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon, Switch toggle,
      TextView divider, TextView cjCoverageInfo, TextView titleText, TextView descriptionText,
      View imgSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toggle = toggle;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}

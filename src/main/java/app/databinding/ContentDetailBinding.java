/*
 * Gives a plan coverage detail screen typed access to its coverage button, its content layout and
 * its texts. The texts show the month title, plan mark, license plate, edit action and final
 * price. A CoverageContentAdapter is carried as the bound detail. The view fields are fixed in the
 * constructor, and the adapter is supplied later through setDetail, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.plan.fragment.adapter.CoverageContentAdapter;

public abstract class ContentDetailBinding extends ViewDataBinding {
    public final AppCompatButton btnPlanCoverage;
    public final TextView txtTitleMonth;
    public final ConstraintLayout contentLayout;
    public final TextView txtPlanMark;
    /**
     * Public, non-final, and not set by the constructor, so it is null until assigned.
     */
    public CoverageContentAdapter detail;
    public final TextView txtPriceFinal;
    public final TextView txtPlanEdit;
    public final TextView txtPlanLicensePlate;

    public abstract void setDetail(CoverageContentAdapter coverageAdapter);

    /**
     * contentLayout is the fourth ConstraintLayout argument, and txtTitleMonth is the sixth text
     * view. Because many arguments share a type, their position alone decides which view lands in
     * each field.
     */
    public ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ImageView imageView, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlanCoverage = appCompatButton;
        this.contentLayout = constraintLayout4;
        this.txtPlanEdit = textView;
        this.txtPlanLicensePlate = textView2;
        this.txtPlanMark = textView3;
        this.txtPriceFinal = textView4;
        this.txtTitleMonth = textView6;
    }
}

/*
 * Abstract data-binding base for the coverage summary screen. Its constructor receives the
 * layout's views in a fixed order and keeps six of them as public fields, dropping the image view
 * and the nested scroll view. It also holds a CoveragesSummaryAdapter variable, which subclasses
 * assign through setState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.ui.vellerex.summary.adapter.CoveragesSummaryAdapter;

public abstract class ActivitySummaryCoverageBinding extends ViewDataBinding {

    public final ConstraintLayout contentPriceFinalSummary;

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLoadingSummary;

    public final TextView txtTitleDetailAmount;

    /**
     * Bound layout variable. It is mutable and not final because setState, supplied by a subclass,
     * replaces it after construction.
     */
    public CoveragesSummaryAdapter state;

    public final MaterialToolbar summaryCoverageToolbar;

    public final TextView txtSummaryPay;

    public ActivitySummaryCoverageBinding(Object obj, View view, int i11, ConstraintLayout constraintLayout, ImageView imageView, NestedScrollView nestedScrollView, RecyclerView recyclerView2,
            ShimmerFrameLayout shimmerFrameLayout, MaterialToolbar materialToolbar, TextView textView, TextView textView2) {
        super(obj, view, i11);
        this.contentPriceFinalSummary = constraintLayout;
        this.recyclerView = recyclerView2;
        this.shimmerLoadingSummary = shimmerFrameLayout;
        this.summaryCoverageToolbar = materialToolbar;
        // The first TextView argument becomes the pay text and the second becomes the amount
        // title, so swapping arguments at the call site would swap these two fields.
        this.txtSummaryPay = textView;
        this.txtTitleDetailAmount = textView2;
    }

    public abstract void setState(CoveragesSummaryAdapter coveragesSummaryAdapter);
}

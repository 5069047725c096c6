/*
 * Binds a scrolling screen to three values: a CoverageParentAdapter, an InvestmentAdapter and a
 * CoverageLifeFlexViewModel. Each value is held in a protected field with a public getter and an
 * abstract setter. The constructor keeps six of the eleven views it receives, several under names
 * that differ from their parameters. Because the setters are abstract, what reaches the views
 * depends on the subclass, and each getter returns only what is stored in its field, which is null
 * by default.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.insurance.coverageflex.CoverageLifeFlexViewModel;

import app.insurance.lifeflex.coverage.CoverageParentAdapter;
import app.insurance.lifeflex.investment.InvestmentAdapter;

public abstract class CoverageLifeFlexBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public CoverageLifeFlexBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout headerLayout,
            ConstraintLayout sectionHealth, ConstraintLayout sectionDeath,
            UIEditCustomLayout progressContainer, RecyclerView progressList,
            AppCompatTextView headerTitle, AppCompatImageView headerIcon,
            NestedScrollView scrollView, ShimmerFrameLayout shimmerLayout,
            AppCompatTextView progressLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // progressContainer is stored as customEdit, progressList as list, scrollView as scroll,
        // shimmerLayout as shimmer and progressLabel as titleText. headerTitle is not stored, so
        // the titleText field holds the progressLabel view and not the header title.
        this.customEdit = progressContainer;
        this.list = progressList;
        this.scroll = scrollView;
        this.shimmer = shimmerLayout;
        this.titleText = progressLabel;
    }

    public final ConstraintLayout rootLayout;

    public final UIEditCustomLayout customEdit;

    public final RecyclerView list;

    public final NestedScrollView scroll;

    public final ShimmerFrameLayout shimmer;

    public final AppCompatTextView titleText;

    /**
     * coverageItem holds the CoverageParentAdapter and coverageDetail holds the InvestmentAdapter.
     * Neither is assigned in this class, so both getters return null until something stores a
     * value.
     */
    protected CoverageParentAdapter coverageItem;

    public CoverageParentAdapter getCoverageItem() { return coverageItem; }

    protected InvestmentAdapter coverageDetail;

    public InvestmentAdapter getCoverageDetail() { return coverageDetail; }

    protected CoverageLifeFlexViewModel coverageViewModel;

    public CoverageLifeFlexViewModel getCoverageViewModel() { return coverageViewModel; }

    public abstract void setCoverageItem(CoverageParentAdapter coverageItem);

    public abstract void setCoverageDetail(InvestmentAdapter coverageDetail);

    public abstract void setCoverageViewModel(CoverageLifeFlexViewModel coverageViewModel);
}

/*
 * Exposes a tab container, a shimmer placeholder, two text views, a ViewPager2 and a TabLayout. It
 * carries a ProcessViewModel that is written through an abstract setter and read by
 * getProcessViewModel, which returns null until the field is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.seldetra.seldetra_belrodex.ui.process.ProcessViewModel;

public abstract class ProcessBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public ProcessBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout tabsContainer, ShimmerFrameLayout shimmerLayout,
            AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText, ViewPager2 pager, TabLayout tabLayout) {
        // thirdText is accepted but not stored, so only firstText and secondText can be reached
        // through this binding.
        super(bindingComponent, root, localFieldCount);
        this.tabsContainer = tabsContainer;
        this.shimmerLayout = shimmerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public final LinearLayout tabsContainer;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    /**
     * This binding holds the pager and the tab strip but does not link them to each other. The
     * owner has to attach the TabLayout to the ViewPager2 pages.
     */
    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    protected ProcessViewModel processViewModel;
    public ProcessViewModel getProcessViewModel() { return processViewModel; }

    public abstract void setProcessViewModel(ProcessViewModel processViewModel);
}

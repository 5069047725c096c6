/*
 * Base binding for a tabbed screen that keeps the content layout, a ViewPager2, a TabLayout and
 * the nested CloseHeaderBinding. It drops the HorizontalScrollView it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    public final ConstraintLayout contentLayout;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final CloseHeaderBinding toolbarBinding;

    /**
     * The third argument goes to ViewDataBinding unchanged. The TabLayout and the ViewPager2 are
     * stored as separate views, and nothing in this class links them.
     */
    public TabsBinding(Object component, View view, int childCount, HorizontalScrollView scrollView, ConstraintLayout contentLayout, CloseHeaderBinding toolbarBinding, ViewPager2 pager, TabLayout tabLayout) {
        super(component, view, childCount);
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}

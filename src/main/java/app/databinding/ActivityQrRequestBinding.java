/*
 * Holds the four views of a screen built from a close header, a tab strip and a ViewPager2 inside
 * a root ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityQrRequestBinding extends ViewDataBinding {

    public final CloseHeaderBinding headerView;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Arguments arrive as root layout, pager, tabs, header, which is not field order; all four are
     * stored.
     */
    public ActivityQrRequestBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ViewPager2 viewPager2, TabLayout tabLayout, CloseHeaderBinding closeHeaderBinding) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout;
        this.headerView = closeHeaderBinding;
    }
}

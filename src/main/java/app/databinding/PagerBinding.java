/*
 * Base binding holding a ViewPager2 and the nested CloseHeaderBinding for its toolbar, both taken
 * straight from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final CloseHeaderBinding toolbarBinding;

    public PagerBinding(Object obj, View view, int i, ViewPager2 viewPager2, CloseHeaderBinding closeHeaderBinding) {
        super(obj, view, i);
        this.pager = viewPager2;
        this.toolbarBinding = closeHeaderBinding;
    }
}

/*
 * Exposes a toolbar, a container, a ViewPager2, a progress bar and a title text. The dot indicator
 * view is accepted but not stored, and no model is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, ConstraintLayout container, ViewPager2 pager,
            ProgressBar progressBar, TextView titleText, View dotIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.pager = pager;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public final Toolbar toolbar;

    public final ConstraintLayout container;

    /**
     * A ViewPager2 shows no pages until the owner gives it an adapter. This binding only holds the
     * reference.
     */
    public final ViewPager2 pager;

    public final ProgressBar progressBar;

    public final TextView titleText;
}

/*
 * Binds a configuration screen whose only kept view is a ViewPager2, passed as the constructor's
 * last argument and exposed as viewPager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentCoverageConfigurationBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public FragmentCoverageConfigurationBinding(Object obj, View view, int i, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.viewPager = viewPager2;
    }
}

/*
 * Keeps only the toolbar of a layout that also holds a FragmentContainerView; the container is
 * passed to the constructor but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
    public final Toolbar purchaseInsuranceToolbar;

    public ToolbarFragmentBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, Toolbar toolbar2) {
        super(obj, view, i);
        this.purchaseInsuranceToolbar = toolbar2;
    }
}

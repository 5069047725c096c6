/*
 * Abstract binding base for the take-care program screen. It keeps the toolbar and drops the
 * fragment container passed to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityTakeCareProgramBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ActivityTakeCareProgramBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, Toolbar toolbar) {
        super(obj, view, i);
        this.toolbar = toolbar;
    }
}

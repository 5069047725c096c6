package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileLocationBinding extends ViewDataBinding {

    public final Toolbar profileLocationToolbar;

    /**
     * Only the profileLocationToolbar is kept; view2 and the FrameLayout are accepted but not stored.
     */
    public ActivityProfileLocationBinding(Object obj, View view, int i11, View view2, FrameLayout frameLayout, Toolbar toolbar2) {
        super(obj, view, i11);
        this.profileLocationToolbar = toolbar2;
    }
}

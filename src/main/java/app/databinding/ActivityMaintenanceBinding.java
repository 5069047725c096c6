/*
 * Base binding for the maintenance screen that exposes its title and description text views.
 * inflate builds it from activity_maintenance with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {

    /**
     * 0 equals View.VISIBLE.
     */
    public static final int defaultVisibility = 0;

    public final AppCompatTextView title;

    public final AppCompatTextView description;

    /**
     * Only the two text views are stored; the Guideline and the image view are dropped.
     */
    public ActivityMaintenanceBinding(Object obj, View view, int i11, AppCompatTextView appCompatTextView, Guideline guideline, AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView2) {
        super(obj, view, i11);
        // description comes from the first constructor argument and title from the last, so the
        // order of the arguments differs from the order of the fields.
        this.description = appCompatTextView;
        this.title = appCompatTextView2;
    }

    public static ActivityMaintenanceBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns a root that is not attached, so the
        // caller has to place it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_maintenance, null, false);
    }
}

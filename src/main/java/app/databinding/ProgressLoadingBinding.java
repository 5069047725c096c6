/*
 * Wraps a loading layout with a background image, a ProgressBar and two text views for data
 * binding. The constructor stores none of its six view arguments and the class has no fields, so
 * views are reached from the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLoadingBinding extends ViewDataBinding {

    public ProgressLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backgroundImage
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout6
        , android.widget.ProgressBar linearLayout
        , android.widget.TextView progressBarText
        , android.widget.TextView quoteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

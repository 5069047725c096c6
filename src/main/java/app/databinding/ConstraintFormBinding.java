/*
 * Keeps one view of a form layout, the constraintLayoutForm container, out of seven constructor
 * arguments, and declares no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintFormBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutForm;

    public ConstraintFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bug
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutForm
        , androidx.constraintlayout.widget.ConstraintLayout descriptionImageView
        , com.google.android.material.textfield.TextInputLayout documentLayout
        , com.google.android.material.textfield.TextInputEditText documentText
        , android.widget.TextView email
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the second argument. The first argument, bug, and the third have the same
        // ConstraintLayout type, so the call order alone decides which container is kept.
        this.constraintLayoutForm = constraintLayoutForm;
    }
}

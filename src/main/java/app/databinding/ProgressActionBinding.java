/*
 * Holds the views of a screen with a back image button, a progress action button, a footer layout
 * and a title and description text, as public fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

/**
 * Concrete subclasses map the layout's views and pass them in the order this constructor expects.
 */
public abstract class ProgressActionBinding extends ViewDataBinding {
    public final ProgressButton actionButton;
    public final AppCompatImageButton termImageBack;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView termsTextContentTitle;
    public final AppCompatTextView termsTextContentDescription;

    /**
     * Fields are filled by position: the second ConstraintLayout becomes footerLayout, and the
     * second and third text views become termsTextContentDescription and termsTextContentTitle.
     */
    public ProgressActionBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView, ProgressButton progressButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Passes the binding component, root view and count of observed fields to ViewDataBinding.
        super(obj, view, i);
        this.termImageBack = appCompatImageButton;
        this.actionButton = progressButton;
        this.footerLayout = constraintLayout2;
        this.termsTextContentDescription = appCompatTextView2;
        this.termsTextContentTitle = appCompatTextView3;
    }
}

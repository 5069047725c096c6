/*
 * Holds four views (two text views, a constraint layout and a progress bar) as public final fields
 * that callers read directly. A subclass finds the views and hands them to the constructor. The
 * constructor first passes the binding component, root and observed field count to
 * ViewDataBinding, then stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AmountBaseBinding extends ViewDataBinding{
    public final AppCompatTextView amountText;

    public final ConstraintLayout containerLayout;

    public final AppCompatTextView symbolText;

    public final ProgressBar progressBar;

    /**
     * amountText and symbolText share a type, so passing them in swapped order still compiles, and
     * each field then holds the other view.
     */
    public AmountBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatTextView amountText,
                                ConstraintLayout containerLayout,
                                AppCompatTextView symbolText,
                                ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText=amountText;
        this.containerLayout=containerLayout;
        this.symbolText=symbolText;
        this.progressBar=progressBar;
    }
}

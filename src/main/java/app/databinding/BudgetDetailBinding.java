/*
 * Holds typed references to the views of a budget detail layout and the three variables bound into
 * it: a Budget, a SpecialistAdapter and a BudgetViewModel. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then keeps nine of its view
 * arguments in final fields, each under its own name. Callers reach other views only from the
 * root. The getters return the m-prefixed fields directly. The matching setters are abstract, so
 * what setting a value does to the views is decided by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BudgetDetailBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView amountInitial;
    public final androidx.appcompat.widget.AppCompatButton avisoButton;
    public final android.widget.TextView budgetInitial;
    public final androidx.appcompat.widget.AppCompatTextView documentDate;
    public final android.widget.TextView itemCount;
    public final androidx.recyclerview.widget.RecyclerView listBudgets;
    public final androidx.appcompat.widget.AppCompatButton rechazarButton;
    public final androidx.appcompat.widget.AppCompatTextView txtreceivedtime;
    /**
     * toolbar is typed as CloseHeaderBinding rather than as a View, so the header's views are
     * reached through that object, not through this one.
     */
    public final app.databinding.CloseHeaderBinding toolbar;
    /**
     * None of the three bound fields is assigned in this constructor, so each starts as null and
     * its getter returns null until something sets it.
     */
    public com.seldetra.entities.Budget mBudget;
    public app.approval.listeners.SpecialistAdapter mOption;
    public com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel mBudgetViewModel;

    /**
     * Many arguments share a type, such as the long runs of AppCompatTextView. An argument moved
     * by one position still compiles but lands the wrong view in every following field of that
     * type.
     */
    public BudgetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView amountInitial
        , androidx.cardview.widget.CardView amountRemaining
        , androidx.appcompat.widget.AppCompatTextView asegurablesPoliza
        , androidx.appcompat.widget.AppCompatButton avisoButton
        , androidx.cardview.widget.CardView budgetCardview
        , androidx.appcompat.widget.AppCompatTextView budgetDetails
        , android.widget.TextView budgetInitial
        , androidx.appcompat.widget.AppCompatTextView commentsLabel
        , android.view.View divider
        , android.view.View divider2
        , androidx.appcompat.widget.AppCompatTextView documentDate
        , androidx.constraintlayout.widget.ConstraintLayout documentLayout
        , androidx.appcompat.widget.AppCompatTextView documentNumber
        , androidx.appcompat.widget.AppCompatImageView imageView4
        , android.widget.TextView itemCount
        , androidx.recyclerview.widget.RecyclerView listBudgets
        , androidx.appcompat.widget.AppCompatTextView notesCount
        , androidx.appcompat.widget.AppCompatButton rechazarButton
        , androidx.appcompat.widget.AppCompatTextView receivedDate
        , androidx.appcompat.widget.AppCompatTextView txtreceivedtime
        , androidx.appcompat.widget.AppCompatTextView txtreceivedtime2
        , app.databinding.CloseHeaderBinding toolbar
        , androidx.appcompat.widget.AppCompatImageView toolbarIcon
        , android.widget.TextView toolbarTitle
    ) {
        // ViewDataBinding must be constructed before any field is assigned; the assignments below
        // only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInitial = amountInitial;
        this.avisoButton = avisoButton;
        this.budgetInitial = budgetInitial;
        this.documentDate = documentDate;
        this.itemCount = itemCount;
        this.listBudgets = listBudgets;
        this.rechazarButton = rechazarButton;
        this.txtreceivedtime = txtreceivedtime;
        this.toolbar = toolbar;
    }

    public com.seldetra.entities.Budget getBudget() { return mBudget; }
    /**
     * Abstract, so the effect of binding a budget lives in the subclass; getBudget above only
     * reads mBudget and never calls this setter.
     */
    public abstract void setBudget(com.seldetra.entities.Budget budget);

    public app.approval.listeners.SpecialistAdapter getOption() { return mOption; }

    /**
     * Pairs with getOption, which reads the public mOption field directly rather than going
     * through this setter.
     */
    public abstract void setOption(app.approval.listeners.SpecialistAdapter option);

    public com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel getBudgetViewModel() { return mBudgetViewModel; }

    public abstract void setBudgetViewModel(com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel budgetViewModel);
}

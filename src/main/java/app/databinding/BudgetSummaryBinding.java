/*
 * Holds typed references to the views of a budget summary layout, plus a bound Budget and
 * BudgetViewModel. The constructor hands its first three arguments to ViewDataBinding and stores
 * eleven views under field names that differ from their argument names. The assignments in the
 * constructor are therefore the only map from argument to field. The getters read the m-fields
 * directly; the setters are abstract and supplied by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BudgetSummaryBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView ownerText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final android.widget.TextView documentText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView totalRepairView;
    public final androidx.appcompat.widget.AppCompatTextView vehicleText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    /**
     * Not assigned by the constructor, so both bound fields start as null until the abstract
     * setters are called.
     */
    public com.seldetra.entities.Budget mBudget;
    public com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel mBudgetViewModel;

    /**
     * Position decides which field a view reaches, not its name. For example, the second argument,
     * budgetItem, becomes actionButton, and the fourth, chevronIcon, becomes ownerText.
     */
    public BudgetSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView amountAsegurables
        , androidx.appcompat.widget.AppCompatButton budgetItem
        , androidx.appcompat.widget.AppCompatTextView cardView
        , androidx.appcompat.widget.AppCompatTextView chevronIcon
        , android.widget.TextView date
        , androidx.appcompat.widget.AppCompatTextView documentDate
        , android.widget.TextView documentText
        , androidx.appcompat.widget.AppCompatTextView email
        , androidx.appcompat.widget.AppCompatImageView framelayoutMain
        , android.widget.TextView imageView
        , androidx.appcompat.widget.AppCompatTextView permanentReject
        , androidx.constraintlayout.widget.ConstraintLayout relativeLayoutEmail
        , androidx.appcompat.widget.AppCompatTextView textView11
        , androidx.appcompat.widget.AppCompatTextView textView12
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView txtCode
        , androidx.appcompat.widget.AppCompatTextView txtCodename
        , androidx.appcompat.widget.AppCompatTextView txtDocumentType
        , androidx.appcompat.widget.AppCompatTextView txtDocumentTypeEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = budgetItem;
        // chevronIcon is an AppCompatTextView despite its name, which is why it fits the
        // AppCompatTextView field ownerText.
        this.ownerText = chevronIcon;
        this.detailText = documentDate;
        this.documentText = documentText;
        // email, permanentReject and textView11 feed footerText, statusText and dateText in that
        // order.
        this.footerText = email;
        this.statusText = permanentReject;
        this.dateText = textView11;
        this.toolbar = toolbar;
        // The last three arguments, txtCodename, txtDocumentType and txtDocumentTypeEmail, fill
        // totalRepairView, vehicleText and priceText. All three share a type, so reordering them
        // swaps fields without a compile error.
        this.totalRepairView = txtCodename;
        this.vehicleText = txtDocumentType;
        this.priceText = txtDocumentTypeEmail;
    }

    public com.seldetra.entities.Budget getBudget() { return mBudget; }
    public abstract void setBudget(com.seldetra.entities.Budget budget);

    public com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel getBudgetViewModel() { return mBudgetViewModel; }
    public abstract void setBudgetViewModel(com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel budgetViewModel);
}

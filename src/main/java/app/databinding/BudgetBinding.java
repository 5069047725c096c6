/*
 * Exposes four of the twelve views its constructor receives, plus a Budget slot that a concrete
 * subclass fills through the abstract setBudget.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Budget;

public abstract class BudgetBinding extends ViewDataBinding {

    public BudgetBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout breakdownContainer, AppCompatTextView breakdownLabel,
            AppCompatTextView breakdownValue, TextView row1Label, TextView row1Value,
            TextView row2Value, TextView row2Label, AppCompatImageView warningIcon,
            AppCompatTextView warningText, TextView totalPriceText, TextView noteText,
             AppCompatButton acceptButton) {
        // Only row1Label, row2Value, totalPriceText and acceptButton are kept. The breakdown,
        // warning and note views, row1Value and row2Label are accepted but have no field here.
        super(bindingComponent, root, localFieldCount);
        this.row1Label = row1Label;
        this.row2Value = row2Value;
        this.totalPriceText = totalPriceText;
        this.acceptButton = acceptButton;
    }

    public final TextView row1Label;

    public final TextView row2Value;

    public final TextView totalPriceText;

    public final AppCompatButton acceptButton;

    /**
     * getBudget returns this field as it is, so it reflects setBudget only if the subclass
     * implementation stores the value here; otherwise it stays null.
     */
    protected Budget budget;

    public abstract void setBudget(Budget budget);

    public Budget getBudget() {
        return budget;
    }
}

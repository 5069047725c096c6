/*
 * Concrete binding that fills an InsuranceCard from a Product. setVariable stores the product and
 * sets bit 0, and invalidateAll sets bit 1. executeBindings snapshots the flags, builds the date
 * range text and writes the title, description, message and date onto the card, and it also gives
 * the root layout the product name as its content description. card and mProduct are declared in
 * InsuranceCardBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.insurance.InsuranceCard;
import com.seldetra.entities.Product;
import com.seldetra.seldetra_belrodex.R;

public class ProductInsuranceCardBinding extends InsuranceCardBinding {
    public final ConstraintLayout rootLayout;
    // Bit 0 marks a new product, bit 1 a full rebind.
    public long dirtyFlags = -1;

    public ProductInsuranceCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in 0 and the card in 1. No id map is passed, so both views are
        // located without an id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private ProductInsuranceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (InsuranceCard) bindings[1]);
        this.card.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 202 is accepted. Any other id returns false and leaves the product and the flags
        // untouched.
        if (202 != variableId) {
            return false;
        }
        this.mProduct = (Product) variable;
        synchronized (this) {
            // ORs rather than assigns, so a full rebind (bit 1) that is still pending survives.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(202);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        String str3;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Product product = this.mProduct;
        String str4 = null;
        // Masks bits 0 and 1. A new product gives 1, invalidateAll gives 2 and both give 3; a
        // result of 0 means no view is written.
        long j2 = j & 3;
        // When there is no product, every text is empty and the card fields are still written.
        // Setting a null product therefore blanks the card (the card's texts are non-null).
        if (j2 == 0 || product == null) {
            str = "";
            str2 = "";
            str3 = "";
            str4 = "";
        } else {
            str = product.getDescription();
            str2 = product.getName();
            String str5 = product.getStateMessage();
            StringBuilder sb = new StringBuilder();
            sb.append(product.getStartDate());
            // With start date S and end date E, the date text becomes "S - E"; with an empty end
            // date it is just "S".
            sb.append(product.getEndDate().length() > 0 ? " - " + product.getEndDate() : "");
            str3 = str5;
            str4 = sb.toString();
        }
        if (j2 != 0) {
            this.card.setUiTextDate(str4);
            this.card.setUiTextDescription(str);
            this.card.setUiTextMessage(str3);
            this.card.setUiTextTitle(str2);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                // Uses the product name as the accessibility label of the whole card; with no
                // product the label is the empty string.
                this.rootLayout.setContentDescription(str2);
            }
        }
    }
}

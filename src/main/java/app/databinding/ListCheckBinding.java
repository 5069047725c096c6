/*
 * Keeps four of the eight views it receives, a button, a container, a checkbox and a RecyclerView,
 * plus a public PlateAdapter field written through the abstract setPaymentItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soat.vehicle.choose.PlateAdapter;

public abstract class ListCheckBinding extends ViewDataBinding {

    public ListCheckBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnAddToCart, ConstraintLayout container,
            ImageView assignmentIcon, AppCompatCheckBox checkTerms,
            RecyclerView featuresRecyclerView, TextView selectionText, AppCompatTextView termsLink,
            AppCompatTextView termsText) {
        super(bindingComponent, root, localFieldCount);
        // The views are renamed when stored: btnAddToCart becomes buttonChooseVehicleQuote,
        // container becomes cardAddVehicle, checkTerms becomes radioCheckOtherVehicle and
        // featuresRecyclerView becomes list.
        this.buttonChooseVehicleQuote = btnAddToCart;
        this.cardAddVehicle = container;
        this.radioCheckOtherVehicle = checkTerms;
        this.list = featuresRecyclerView;
    }

    public final AppCompatButton buttonChooseVehicleQuote;

    public final ConstraintLayout cardAddVehicle;

    public final AppCompatCheckBox radioCheckOtherVehicle;

    public final RecyclerView list;

    /**
     * The field is public and non-final and has no getter, so callers read it directly. If the
     * field is assigned directly rather than through setPaymentItem, whatever the subclass setter
     * does beyond storing it does not run.
     */
    public PlateAdapter paymentItem;

    public abstract void setPaymentItem(PlateAdapter paymentItem);
}

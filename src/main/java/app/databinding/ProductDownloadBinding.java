/*
 * Binds a payment-record screen with a download button, a toolbar, a list and two containers named
 * for the data and empty states. A PaymentRecordAdapter is held as the bound item, read through
 * getItem and received by an abstract setItem that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.DownloadButton;
import app.ui.payment.record.PaymentRecordAdapter;

public abstract class ProductDownloadBinding extends ViewDataBinding {

    public final ConstraintLayout prConstraintContainerData;

    public final DownloadButton downloadButton;

    public final ConstraintLayout prConstraintContainerEmpty;

    public final RecyclerView itemsList;
    /**
     * Set through setItem.
     */
    protected PaymentRecordAdapter mItem;

    public final Toolbar toolbar;

    /**
     * prConstraintContainerData is the first ConstraintLayout argument and
     * prConstraintContainerEmpty is the second. The
     * card, image and text views are accepted but not stored.
     */
    public ProductDownloadBinding(Object obj, View view, int i, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, DownloadButton downloadButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Toolbar toolbar) {
        super(obj, view, i);
        this.downloadButton = downloadButton;
        this.prConstraintContainerData = constraintLayout;
        this.prConstraintContainerEmpty = constraintLayout2;
        this.itemsList = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Returns null until mItem has been assigned, because the constructor leaves it unset.
     */
    public PaymentRecordAdapter getItem() { return mItem; }

    public abstract void setItem(PaymentRecordAdapter paymentRecordAdapter);
}

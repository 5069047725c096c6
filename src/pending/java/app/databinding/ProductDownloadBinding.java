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

    public final ConstraintLayout contentLayout;

    public final DownloadButton downloadButton;

    public final ConstraintLayout footerLayout;

    public final RecyclerView itemsList;
    /**
     * Public and non-final. Writing it directly bypasses whatever the subclass's setItem does, so
     * go through setItem.
     */
    public PaymentRecordAdapter mItem;

    public final Toolbar toolbar;

    /**
     * contentLayout is the first ConstraintLayout argument and footerLayout is the second. The
     * card, image and text views are accepted but not stored.
     */
    public ProductDownloadBinding(Object obj, View view, int i, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, DownloadButton downloadButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Toolbar toolbar) {
        super(obj, view, i);
        this.downloadButton = downloadButton;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.itemsList = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setItem(PaymentRecordAdapter paymentRecordAdapter);
}

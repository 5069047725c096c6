/*
 * Exposes the SyteTro detail view's title, icon, two lists, close button, container and three
 * texts, plus four public variable fields: the SyteTro item, a SyteTroAdapter, a
 * SyteTroUnitAdapter and the view model. Each variable has an abstract setter, so a concrete
 * subclass decides how it is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.sytetro.adapter.SyteTroAdapter;
import ui.sytetro.adapter.SyteTroUnitAdapter;
import com.seldetra.entities.preventive_check.SyteTro;
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroViewModel;

public abstract class SyteTroDetailBinding extends ViewDataBinding {
    public final TextView titleText;
    public final AppCompatImageView iconView;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final ImageButton closeButton;
    public final ConstraintLayout container;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public SyteTroAdapter detailItem;
    public SyteTro syteTro;
    public SyteTroUnitAdapter itemAdapter;
    public SyteTroViewModel viewModel;

    /**
     * listOne and listTwo are the first and second recycler views, container is the sixth
     * constraint layout, and textOne to textThree are the third to fifth text views; the first
     * five constraint layouts and the second text view are not kept.
     */
    public SyteTroDetailBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, AppCompatImageView appCompatImageView, RecyclerView recyclerView, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, RecyclerView recyclerView2, ImageButton imageButton, ConstraintLayout constraintLayout6, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.titleText = textView;
        this.iconView = appCompatImageView;
        this.listOne = recyclerView;
        this.listTwo = recyclerView2;
        this.closeButton = imageButton;
        this.container = constraintLayout6;
        this.textOne = textView3;
        this.textTwo = textView4;
        this.textThree = textView5;
    }

    /**
     * None of the four setters is implemented here, so the public fields hold only what a subclass
     * or caller puts in them.
     */
    public abstract void setSyteTro(SyteTro syteTro2);

    public abstract void setDetailItem(SyteTroAdapter syteTroAdapter);

    public abstract void setItemAdapter(SyteTroUnitAdapter syteTroUnitAdapter);

    public abstract void setViewModel(SyteTroViewModel syteTroViewModel);
}

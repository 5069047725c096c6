/*
 * Keeps the content layout, the damage RecyclerView and a nested FragmentZonesBinding from a
 * layout. Public slots hold a QuestionAdapter, a ZoneAdapter and a DamageViewModel, which a
 * concrete subclass sets through its abstract setters. Of the seven views passed to the
 * constructor only three are stored; the image view and the three text views are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.ui.inspection.create.damages.DamageViewModel;

import app.inspection.damages.QuestionAdapter;
import app.inspection.damage.ZoneAdapter;

public abstract class DamageBinding extends ViewDataBinding {
    public QuestionAdapter category;
    public final ConstraintLayout contentLayout;
    public final RecyclerView damageList;
    public final FragmentZonesBinding listBinding;
    public ZoneAdapter section;
    public DamageViewModel viewModel;

    public DamageBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView, FragmentZonesBinding listBinding2, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.contentLayout = constraintLayout;
        // listBinding is a nested binding object rather than a view, so its layout's views are
        // reached through it.
        this.listBinding = listBinding2;
        this.damageList = recyclerView;
    }

    public abstract void setCategory(QuestionAdapter questionAdapter);

    public abstract void setViewModel(DamageViewModel damageViewModel);

    public abstract void setSection(ZoneAdapter zoneAdapter);
}

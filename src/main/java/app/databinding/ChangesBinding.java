/*
 * Exposes a changes screen's widgets, including a nested header binding and a list, and holds
 * three bindable values, two adapters and a view model, each with an abstract setter that
 * subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.inspection.changes.ModificationAdapter;
import app.inspection.damages.QuestionAdapter;
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel;

public abstract class ChangesBinding extends ViewDataBinding {

    public final InspectionChangeBinding headerBinding;

    public final RecyclerView itemsList;

    public final ConstraintLayout rootLayout;
    /**
     * changeItem holds a QuestionAdapter and detail holds a ModificationAdapter, whatever their
     * names suggest; none of the three bindable fields is set by the constructor, so each starts
     * as null.
     */
    public QuestionAdapter changeItem;
    public ModificationAdapter detail;
    public ChangeViewModel viewModel;

    public abstract void setChangeItem(QuestionAdapter questionAdapter);

    public abstract void setDetail(ModificationAdapter modificationAdapter);

    public abstract void setViewModel(ChangeViewModel changeViewModel);

    /**
     * Only headerBinding, rootLayout and itemsList are stored, while the image view and the four
     * text views are accepted without being kept.
     */
    public ChangesBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, InspectionChangeBinding inspectionChangeBinding, TextView textView, TextView textView2, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.headerBinding = inspectionChangeBinding;
        this.rootLayout = constraintLayout;
        this.itemsList = recyclerView;
    }
}

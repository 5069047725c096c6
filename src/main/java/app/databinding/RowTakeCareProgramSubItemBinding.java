/*
 * Abstract binding for a program sub-item row. The constructor passes its first three arguments to
 * ViewDataBinding and keeps the row's layout, list and title views in final fields. The bullet
 * adapter and sub-content sit in plain public fields that start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.entities.take_care_program.TakeCareProgramSubContent;

import app.takecare.adapter.BulletUnitAdapter;

public abstract class RowTakeCareProgramSubItemBinding extends ViewDataBinding {
    /**
     * This class declares no setters for listItem and subContent.
     */
    public BulletUnitAdapter listItem;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    /**
     * Like listItem, this is never assigned by the constructor, so it stays null until other code
     * sets it.
     */
    public TakeCareProgramSubContent subContent;
    public final TextView titleText;

    /**
     * All three views are stored in argument order.
     */
    public RowTakeCareProgramSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }
}

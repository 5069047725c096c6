/*
 * Binds the inspection change entry screen, which holds a text input, an error text, a save button
 * and a RecyclerView list of changes inside a root layout. Two bound values are public fields that
 * the constructor leaves unset: a ModificationAdapter as summary and a ChangeViewModel. setSummary
 * and setViewModel are declared for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel;

import app.inspection.changes.ModificationAdapter;

public abstract class InspectionChangeBinding extends ViewDataBinding {
    public final RecyclerView changesList;
    public final TextView errorText;
    public final TextInputEditText inputEdit;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton saveButton;
    /**
     * Null until assigned, since the constructor does not touch it.
     */
    public ModificationAdapter summary;
    public ChangeViewModel viewModel;

    public abstract void setSummary(ModificationAdapter modificationAdapter);

    public abstract void setViewModel(ChangeViewModel changeViewModel);

    /**
     * errorText takes the first of the two plain text views. saveButton takes the AppCompatButton
     * argument and changesList takes the RecyclerView.
     */
    public InspectionChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, View view, TextView textView, TextView textView2, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.inputEdit = textInputEditText;
        this.errorText = textView;
        this.saveButton = appCompatButton;
        this.changesList = recyclerView;
    }
}

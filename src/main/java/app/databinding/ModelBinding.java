/*
 * Binding with no views that holds a PickerAdapter in the field named viewModel. The subclass sets
 * it through setViewModel, and getViewModel reads the field, which is null until then.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.PickerAdapter;

public abstract class ModelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    protected PickerAdapter viewModel;

    public ModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(PickerAdapter pickerAdapter);

    public PickerAdapter getViewModel() {
        return viewModel;
    }
}

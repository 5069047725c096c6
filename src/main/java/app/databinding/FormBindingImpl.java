/*
 * Binds the inflated form layout without any bound variables. The constructor maps the layout's
 * views into a 27-slot array, hands 26 of them to the FormBinding superclass and keeps the root
 * scroll view itself. The dirty flag only records whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reads it. Every flag access is synchronized on the instance, so marking and
 * clearing can happen on different threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;

public class FormBindingImpl extends FormBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root, so R.id.buttonContinue lands in slot 26, the highest index, which is why the array
     * size passed to mapBindings is 27.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLinearLayout, 1);
        sViewsWithIds.put(R.id.textInputLayoutDocumentType, 2);
        sViewsWithIds.put(R.id.textInputDocumentType, 3);
        sViewsWithIds.put(R.id.text_input_document, 4);
        sViewsWithIds.put(R.id.login_text_document, 5);
        sViewsWithIds.put(R.id.textInputName, 6);
        sViewsWithIds.put(R.id.textInputLastName, 7);
        sViewsWithIds.put(R.id.textInputMotherLastName, 8);
        sViewsWithIds.put(R.id.textInputBirthdayDate, 9);
        sViewsWithIds.put(R.id.textInputEditTextBirthdayDate, 10);
        sViewsWithIds.put(R.id.textView52, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.radioButton1, 13);
        sViewsWithIds.put(R.id.radioButton, 14);
        sViewsWithIds.put(R.id.textView58, 15);
        sViewsWithIds.put(R.id.textInputDirection, 16);
        sViewsWithIds.put(R.id.textInputLayoutDepartment, 17);
        sViewsWithIds.put(R.id.textInputDepartment, 18);
        sViewsWithIds.put(R.id.textInputLayoutProvince, 19);
        sViewsWithIds.put(R.id.textInputProvince, 20);
        sViewsWithIds.put(R.id.textInputLayoutDistrict, 21);
        sViewsWithIds.put(R.id.textInputDistrict, 22);
        sViewsWithIds.put(R.id.textView59, 23);
        sViewsWithIds.put(R.id.textInputLayoutEmail, 24);
        sViewsWithIds.put(R.id.textInputEmail, 25);
        sViewsWithIds.put(R.id.buttonContinue, 26);
    }

    /**
     * The layout root taken from slot 0 of the mapped array.
     */
    public final NestedScrollView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1 before
     * the first rebind runs.
     */
    public long mDirtyFlags = -1L;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 must stay one larger than the highest slot in sViewsWithIds; adding a view means
        // adding a map entry and growing this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: slot 26 (buttonContinue)
        // is first and slot 1 (headerLinearLayout) second. Each cast must match the view type in
        // the layout or construction throws ClassCastException. Local field count 0 means no
        // observables are registered.
        super(bindingComponent, root, 0
                , (Button) bindings[26]
                , (LinearLayout) bindings[1]
                , (TextInputEditText) bindings[5]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[13]
                , (RadioGroup) bindings[12]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[18]
                , (TextInputLayout) bindings[16]
                , (TextInputEditText) bindings[22]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[25]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[6]
                , (TextInputEditText) bindings[20]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[23]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag, then stores this binding on the root under R.id.dataBinding so it
        // can be retrieved from the view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first rebind request happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses; any nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing here writes to views, so executing only marks the pending rebind as done by
        // zeroing the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing, so a caller setting any
        // variable sees true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, a field change never asks for a rebind.
        return false;
    }

}

/*
 * Builds the binding for the personal-data form. A static table maps 21 view ids to slots,
 * mapBindings fills a 22-slot array from the root, and the private constructor passes those views
 * to the superclass by slot and tags the root with this binding. invalidateAll sets a pending flag
 * and requests a rebind, executeBindings only clears that flag, and hasPendingBindings reads it.
 * Every access to the flag is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds the personal-data form, which has no variables or expressions. It only maps the layout's
 * views into the superclass fields.
 */
public class RowCompleteFamilyInfoBindingImpl extends RowCompleteFamilyInfoBinding {
    /**
     * Slot 0 is the root layout. Ids 1–21 fill the remaining 21 of the 22 slots.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 1 before
     * the instance is returned.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // viewDividerB in slot 1 reaches the superclass as the trailing View argument, which that
        // class does not keep.
        viewIdToIndex.put(R.id.viewDividerB, 1);
        viewIdToIndex.put(R.id.textViewBond, 2);
        viewIdToIndex.put(R.id.spinnerDocumentType, 3);
        viewIdToIndex.put(R.id.textInputDocumentType, 4);
        viewIdToIndex.put(R.id.textInputDocument, 5);
        viewIdToIndex.put(R.id.inputEditTextDocument, 6);
        viewIdToIndex.put(R.id.progressDocument, 7);
        viewIdToIndex.put(R.id.textInputName, 8);
        viewIdToIndex.put(R.id.inputEditTextName, 9);
        viewIdToIndex.put(R.id.textInputLastName, 10);
        viewIdToIndex.put(R.id.inputEditTextLastName, 11);
        viewIdToIndex.put(R.id.textInputMotherLastName, 12);
        viewIdToIndex.put(R.id.inputEditTextMotherLastName, 13);
        viewIdToIndex.put(R.id.textInputBirthdayDate, 14);
        viewIdToIndex.put(R.id.inputEditTextBirthdayDate, 15);
        viewIdToIndex.put(R.id.textViewGender, 16);
        viewIdToIndex.put(R.id.radioGroup, 17);
        viewIdToIndex.put(R.id.radioButtonMale, 18);
        viewIdToIndex.put(R.id.radioButtonFemale, 19);
        viewIdToIndex.put(R.id.textViewDelete, 20);
        viewIdToIndex.put(R.id.imageViewToogle, 21);
    }

    /**
     * bindViews is static, so it can walk the layout before this(...) delegates to the private
     * constructor.
     */
    public RowCompleteFamilyInfoBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    private RowCompleteFamilyInfoBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // 0 observable slots, so onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (ImageView) views[21], (TextInputEditText) views[15], (TextInputEditText) views[6], (TextInputEditText) views[11], (TextInputEditText) views[13], (TextInputEditText) views[9], (ProgressBar) views[7], (AppCompatRadioButton) views[19], (AppCompatRadioButton) views[18], (RadioGroup) views[17], (TextInputLayout) views[3], (TextInputLayout) views[14], (TextInputLayout) views[5], (TextInputEditText) views[4], (TextInputLayout) views[10], (TextInputLayout) views[12], (TextInputLayout) views[8], (TextView) views[2], (TextView) views[20], (TextView) views[16], (View) views[1]);
        // Slot 0 holds the root ConstraintLayout, which no id in the table maps to. It is kept
        // here rather than in the superclass.
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        // The plain tag is cleared. The R.id.dataBinding tag set next is how the data binding
        // library finds this binding from the view.
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 22, null, viewIdToIndex);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and any value, null included, and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, after which n() reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and true again after
            // each invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used. It keeps n() true until the first k() run.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

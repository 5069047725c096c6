/*
 * Binds a verification-method layout to a data-binding object with no variables. The public
 * constructor has ViewDataBinding.mapBindings fill an array with the layout's views, placing each
 * one at the slot that viewIdIndexMap gives its id. The private constructor passes slots 1 to 10
 * to RadioCardBinding and keeps slot 0 as rootLayout. executeBindings only clears mDirtyFlags,
 * which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.cards.selector.UICardCustomSelectedRadioButton;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;

public class VerificationMethodBinding extends RadioCardBinding  {

    public VerificationMethodBinding(DataBindingComponent dataBindingComponent2, View view) {
        // The array holds 11 slots: the root plus the ten mapped ids.
        this(dataBindingComponent2, view, ViewDataBinding.mapBindings(dataBindingComponent2, view, 11, null, viewIdIndexMap));
    }

    private VerificationMethodBinding(DataBindingComponent dataBindingComponent2, View view, Object[] os) {
        // Arguments follow the superclass parameter order, not slot order; the button from slot 10
        // comes first.
        super(dataBindingComponent2, view, 0,
                (ProgressButton) os[10], (ConstraintLayout) os[9],
                (ImageView) os[6], (NestedScrollView) os[1],
                (TextView) os[8], (TextView) os[7],
                (UICardCustomSelectedRadioButton) os[4],
                (UICardCustomSelectedRadioButton) os[3],
                (TextView) os[2], (View) os[5]
        );
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Maps a view id to its slot in the mapBindings array.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.nestedScrollView4, 1);
        viewIdIndexMap.put(R.id.uiTxtTitleVerification, 2);
        viewIdIndexMap.put(R.id.uiCardPhone, 3);
        viewIdIndexMap.put(R.id.uiCardEmail, 4);
        viewIdIndexMap.put(R.id.vLineVerification, 5);
        viewIdIndexMap.put(R.id.imgInfo, 6);
        viewIdIndexMap.put(R.id.txtMessageInfo, 7);
        viewIdIndexMap.put(R.id.txtAnswerEventQuestion, 8);
        viewIdIndexMap.put(R.id.constraintLayout13, 9);
        viewIdIndexMap.put(R.id.btnUiSendCodeOtp, 10);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        // All reads and writes of mDirtyFlags lock on this binding.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        // Schedules a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Reports every variable id as handled, without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }
}

/*
 * Fills a confirmation screen for an assistance request from three variables. The answer supplies
 * three texts, the place supplies the name shown in messageText, and the confirm view model
 * supplies two observable flags. enabledFlag decides whether detailGroup is shown or removed,
 * while visibleFlag decides whether confirmButton is enabled. Each setter and each flag change ORs
 * its own bit into mDirtyFlags and requests a rebind, and executeBindings clears the bits and
 * updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.AssistanceAnswer;
import com.seldetra.entities.Place;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.AssistanceConfirmViewModel;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

public class AssistanceConfirmBindingImpl extends AssistanceConfirmBinding
{
    /**
     * Maps the ids of views with no binding expression to slots 7 to 23 of the array that
     * mapBindings fills. Slots 0 to 6 are views found by their tags.
     */
    public static final SparseIntArray VIEW_IDS;
    
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 enabledFlag, 2 visibleFlag, 4 answer, 8 place, 0x20 view model, 0x40 full rebind.
     * The -1 start is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 7);
        VIEW_IDS.put(R.id.confirmTitle, 8);
        VIEW_IDS.put(R.id.confirmAddressTitle, 9);
        VIEW_IDS.put(R.id.confirmAddressEdit, 10);
        VIEW_IDS.put(R.id.confirmAddressSeparate, 11);
        VIEW_IDS.put(R.id.confirmAccessTitle, 12);
        VIEW_IDS.put(R.id.confirmAccessEdit, 13);
        VIEW_IDS.put(R.id.confirmAccessSeparate, 14);
        VIEW_IDS.put(R.id.confirmDateTitle, 15);
        VIEW_IDS.put(R.id.confirmDateSeparate, 16);
        VIEW_IDS.put(R.id.confirmSinisterTitle, 17);
        VIEW_IDS.put(R.id.confirmSinisterSeparate, 18);
        VIEW_IDS.put(R.id.confirmContactTitle, 19);
        VIEW_IDS.put(R.id.confirmContact, 20);
        VIEW_IDS.put(R.id.confirmInputPhone, 21);
        VIEW_IDS.put(R.id.confirmCheckTerms, 22);
        VIEW_IDS.put(R.id.confirmTerms, 23);
    }
    
    public AssistanceConfirmBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }
    
    // Takes the views found once by mapBindings.
    private AssistanceConfirmBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 gives the base class two observable slots, matching registrations 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2, (TextView)bindings[2], (AppCompatTextView)bindings[13], (View)bindings[14], (AppCompatTextView)bindings[12], (ProgressButton)bindings[6], (TextView)bindings[1], (AppCompatButton)bindings[10], (View)bindings[11], (TextView)bindings[9], (AppCompatCheckBox)bindings[22], (AppCompatTextView)bindings[20], (TextView)bindings[19], (AppCompatTextView)bindings[3], (View)bindings[16], (TextView)bindings[15], (UIEditCustomLayout)bindings[21], (AppCompatTextView)bindings[4], (View)bindings[18], (TextView)bindings[17], (AppCompatTextView)bindings[23], (TextView)bindings[8], (BottomFadeEdgeScrollView)bindings[7], (Group)bindings[5]);
        this.titleText.setTag((Object)null);
        this.confirmButton.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.noteText.setTag((Object)null);
        this.errorText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.detailGroup.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Ids 23, 177 and 280 route to the answer, place and view model setters. An id not matched
        // returns false.
        boolean b = true;
        if (23 == n) {
            this.setAnswer((AssistanceAnswer)o);
        }
        else if (177 == n) {
            this.setPlace((Place)o);
        }
        else if (279 == n) {
            final View view = (View)o;
        }
        else if (280 == n) {
            this.setConfirmViewModel((AssistanceConfirmViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setAnswer(final AssistanceAnswer answer) {
        this.mAnswer = answer;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }
    
    @Override
    public void setPlace(final Place place) {
        this.mPlace = place;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(177);
        this.requestRebind();
    }
    
    @Override
    public void setConfirmViewModel(final AssistanceConfirmViewModel confirmViewModel) {
        this.mConfirmViewModel = confirmViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(280);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AssistanceAnswer answer = this.mAnswer;
        final Place place = this.mPlace;
        final AssistanceConfirmViewModel confirmViewModel = this.mConfirmViewModel;
        String involvedString;
        String comment;
        String formatDateTime;
        // Mask 0x44 means the answer or a full rebind. With a null answer all three strings stay
        // null.
        if ((mDirtyFlags & 0x44L) != 0x0L && answer != null) {
            involvedString = answer.getInvolvedString();
            comment = answer.getComment();
            formatDateTime = answer.formatDateTime();
        }
        else {
            formatDateTime = null;
            involvedString = null;
            comment = null;
        }
        final String name;
        if ((mDirtyFlags & 0x48L) != 0x0L && place != null) {
            name = place.getName();
        }
        else {
            name = null;
        }
        boolean isEnabled = false;
        int n3;
        // 0x63 covers either flag, the view model or a full rebind. Example: if only the place
        // changed, flags = 8, so this block is skipped and n3 keeps 0; because 8 & 0x61 is 0, the
        // group's visibility is not touched.
        if ((mDirtyFlags & 0x63L) != 0x0L) {
            final long n = mDirtyFlags & 0x61L;
            if (n != 0x0L) {
                ObservableBoolean enabledFlag;
                if (confirmViewModel != null) {
                    enabledFlag = confirmViewModel.getEnabledFlag();
                }
                else {
                    enabledFlag = null;
                }
                // Slot 0 ties enabledFlag to onFieldChange case 0, which sets bit 1 when the flag
                // changes.
                this.updateRegistration(0, enabledFlag);
                boolean b;
                if (enabledFlag != null) {
                    b = enabledFlag.get();
                }
                else {
                    b = false;
                }
                if (n != 0x0L) {
                    long n4;
                    if (b) {
                        n4 = 256L;
                    }
                    else {
                        n4 = 128L;
                    }
                    mDirtyFlags |= n4;
                }
                // Uses the View visibility values: false gives 8 (GONE) and true gives 0
                // (VISIBLE). With no view model the flag reads false and the group is removed.
                if (!b) {
                    n3 = 8;
                }
                else {
                    n3 = 0;
                }
            }
            else {
                n3 = 0;
            }
            // visibleFlag, registered in slot 1, becomes the confirm button's enabled state. It
            // stays false when the view model or the flag is null.
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                ObservableBoolean visibleFlag;
                if (confirmViewModel != null) {
                    visibleFlag = confirmViewModel.getVisibleFlag();
                }
                else {
                    visibleFlag = null;
                }
                this.updateRegistration(1, visibleFlag);
                if (visibleFlag != null) {
                    isEnabled = visibleFlag.get();
                }
            }
        }
        else {
            n3 = 0;
        }
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, involvedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, formatDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, comment);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            this.confirmButton.setButtonEnabled(isEnabled);
        }
        if ((mDirtyFlags & 0x48L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, name);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            this.detailGroup.setVisibility(n3);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone matches every mask in executeBindings, so the next pass rereads both
            // flags and rewrites every text.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final ObservableBoolean visibleFlag = (ObservableBoolean)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ObservableBoolean enabledFlag = (ObservableBoolean)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
}

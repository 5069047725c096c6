/*
 * Shows the details of a replace-driver request on a result screen. A ReplaceDriverViewModel
 * arrives through setVariable or setResultModel; executeBindings then observes its request
 * LiveData in slot 0, reads the current request and writes six strings taken from it into text
 * views. A new value on that LiveData reaches onFieldChange, which sets a dirty bit so the base
 * class schedules another pass. Bits are 0x1 for a LiveData change, 0x2 for a new model and 0x4
 * for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.Place;
import com.seldetra.entities.Plate;
import com.seldetra.entities.ReplaceDriverRequest;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

import app.assistance.replacedriver.ReplaceDriverViewModel;

public class ReplaceDriverCongratsBindingImpl extends ResultDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions fill slots 7 to 16 of the 17-slot array; slots 1 to 6
        // hold the six bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.confirmImage, 8);
        sViewsWithIds.put(R.id.congratsTitle, 9);
        sViewsWithIds.put(R.id.congratsDescription, 10);
        sViewsWithIds.put(R.id.congratsSeparate, 11);
        sViewsWithIds.put(R.id.congratsCard, 12);
        sViewsWithIds.put(R.id.congratsData, 13);
        sViewsWithIds.put(R.id.congratsDataTitle, 14);
        sViewsWithIds.put(R.id.congratsDataContent, 15);
        sViewsWithIds.put(R.id.congratsUnderstand, 16);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ReplaceDriverCongratsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ReplaceDriverCongratsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched slot, for the request LiveData.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[3],
                (MaterialCardView) bindings[12],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[13],
                (LinearLayout) bindings[15],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (View) bindings[11],
                (AppCompatTextView) bindings[9],
                (ProgressButton) bindings[16],
                (BottomFadeEdgeScrollView) bindings[7]
        );
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 280 sets the model; other ids return false.
        if (280 == variableId) {
            setResultModel((ReplaceDriverViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setResultModel(ReplaceDriverViewModel model) {
        // The model is stored before bit 0x2 is set, so the scheduled pass reads the new one.
        this.resultModel = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Reports variable 280 as changed, then schedules a pass instead of binding at once.
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ReplaceDriverViewModel model = this.resultModel;
        
        String dateStr = null;
        String plateNum = null;
        String addressName = null;
        String contactNameStr = null;
        String statusStr = null;
        String phoneNumStr = null;

        // 0x7 covers all three bits, so any change reruns the whole read; there is only one data
        // source.
        if ((currentFlags & 0x7L) != 0) {
            LiveData<ReplaceDriverRequest> reqLive = (model != null) ? model.getReplaceDriverRequest() : null;
            // Moves slot 0's observer to the current model's LiveData, or drops it when null;
            // LiveData updates are delivered only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, reqLive);
            
            // With no model, no LiveData or no value, every string stays null and all six text
            // views are cleared.
            ReplaceDriverRequest req = (reqLive != null ? (ReplaceDriverRequest) reqLive.getValue() : null);
            if (req != null) {
                dateStr = req.formatDateTime();
                Plate plate = req.getPlate();
                Place place = req.getPlace();
                contactNameStr = req.getContactName();
                statusStr = req.describeAnswers();
                phoneNumStr = req.getContactPhone();
                
                // A missing plate or place leaves only its own text null; e.g. a request with a
                // place but no plate fills headerText with the place name and clears footerText,
                // while the other four come from the request.
                plateNum = (plate != null) ? plate.formatPlateNumber() : null;
                addressName = (place != null) ? place.getName() : null;
            }
        }

        if ((currentFlags & 0x7L) != 0) {
            // Place name goes to headerText, contact name to subtitleText, phone to amountText,
            // formatted date to dateText, described answers to detailText and plate number to
            // footerText.
            TextViewBindingAdapter.setText(this.headerText, addressName);
            TextViewBindingAdapter.setText(this.subtitleText, contactNameStr);
            TextViewBindingAdapter.setText(this.amountText, phoneNumStr);
            TextViewBindingAdapter.setText(this.dateText, dateStr);
            TextViewBindingAdapter.setText(this.detailText, statusStr);
            TextViewBindingAdapter.setText(this.footerText, plateNum);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits; 0x4 alone is enough because the mask 0x7 includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int fieldLoc) {
        if (fieldId == 0) {
            return setReplaceDriverRequest((LiveData) field, fieldLoc);
        }
        return false;
    }

    private boolean setReplaceDriverRequest(LiveData<ReplaceDriverRequest> liveData, int fieldLoc) {
        // fieldLoc 0 sets bit 0x1; any other id is ignored.
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

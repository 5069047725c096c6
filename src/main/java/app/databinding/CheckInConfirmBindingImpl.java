/*
 * Binds a check-in confirmation layout to a CheckIn model. It shows the date, masked email, masked
 * phone number, plate number and workshop description and address in six text views. No fields are
 * observed, so the only triggers are bit 0x1 from setModel and bit 0x2 from invalidateAll.
 * executeBindings snapshots those bits, reads every value from the model in one pass, masks the
 * phone number inline and writes all six texts together. Nested objects are read null-safely, so a
 * missing plate or workshop leaves only its own texts null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.CheckIn;
import com.seldetra.entities.Plate;
import com.seldetra.entities.Workshop;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class CheckInConfirmBindingImpl extends CheckInBinding {

    /**
     * Gives the slot index for each view that carries an id. Slots 1 to 6 are not listed; they are
     * the six text views whose tags the constructor clears, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmApprovalImage, 7);
        sViewsWithIds.put(R.id.confirmApprovalTitle, 8);
        sViewsWithIds.put(R.id.confirmApprovalDescription, 9);
        sViewsWithIds.put(R.id.confirmApprovalData, 10);
        sViewsWithIds.put(R.id.confirmApprovalDataTitle, 11);
        sViewsWithIds.put(R.id.confirmApprovalTotalAmountTitle, 12);
        sViewsWithIds.put(R.id.confirmApprovalDateTitle, 13);
        sViewsWithIds.put(R.id.confirmApprovalWorkshopTitle, 14);
        sViewsWithIds.put(R.id.confirmApprovalEstimateTimeTitle, 15);
        sViewsWithIds.put(R.id.confirmApprovalPhoneTitle, 16);
        sViewsWithIds.put(R.id.confirmApprovalEmailTitle, 17);
        sViewsWithIds.put(R.id.confirmReSendCheckIn, 18);
        sViewsWithIds.put(R.id.confirmCheckInUnderstand, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckInConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CheckInConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases. The casts must follow
        // the superclass constructor's parameter order, while the slot numbers come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // These six views are the ones executeBindings writes; their layout tags were needed only
        // to find them.
        this.detailText.setTag(null);
        this.dateText.setTag(null);
        this.cardNumber.setTag(null);
        this.clientText.setTag(null);
        this.nameText2.setTag(null);
        this.dateTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the data binding library recover this object from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind. Until a model is set, every text is bound to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the 0x3 mask, so a full refresh re-reads the model exactly as
                // setModel's bit 0x1 does.
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setModel notifies; any other id returns false.
        if (44 == variableId) {
            setModel((CheckIn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CheckIn CheckIn) {
        this.model = CheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setModel call during the bind
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkInPlateGetPlateNumber = null;
        java.lang.String checkInWorkshopGetDescription = null;
        java.lang.String checkInWorkshopGetAddress = null;
        java.lang.String checkInCheckInDate = null;
        java.lang.String checkInMaskEmail = null;
        java.lang.String checkInMaskedPhoneNumber = null;
        Plate checkInPlate = null;
        Workshop checkInWorkshop = null;
        CheckIn checkIn = model;

        // 0x3 covers both the model bit and the refresh bit. Both lead to the same complete
        // re-read, because there is only one input.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, so all six texts are cleared.
                if (checkIn != null) {
                    // read checkIn.plate
                    checkInPlate = checkIn.getPlate();
                    // read checkIn.workshop
                    checkInWorkshop = checkIn.getWorkshop();
                    // read checkIn.maskEmail()
                    checkInMaskEmail = checkIn.maskEmail();
                    // read checkIn.checkInDate
                    checkInCheckInDate = checkIn.getCheckInDate();
                    // phone number with all but the first and last two characters replaced by '*'
                    checkInMaskedPhoneNumber = "";
                    // An empty phone number produces an empty string.
                    if (checkIn.getPhoneNumber().length() > 0) {
                        checkInMaskedPhoneNumber = checkIn.getPhoneNumber();
                        // Numbers of three characters or fewer are shown unmasked. For example,
                        // "5551234" (length 7) keeps "55", turns the middle "512" into "***" and
                        // keeps "34", giving "55***34". A four-character number has an empty
                        // middle and stays as it is.
                        if (checkInMaskedPhoneNumber.length() > 3) {
                            java.lang.String phoneNumber = checkIn.getPhoneNumber();
                            java.lang.String phoneNumberMiddle = phoneNumber.substring(2, phoneNumber.length() - 2);
                            // padStart on an empty string with the middle's length produces
                            // exactly that many '*' characters.
                            checkInMaskedPhoneNumber = phoneNumber.substring(0, 2) + kotlin.text.StringsKt.padStart("", phoneNumberMiddle.length(), '*') + phoneNumber.substring(phoneNumber.length() - 2);
                        }
                    }
                }


                // Each nested read is guarded on its own, so a missing plate does not affect the
                // workshop texts and the reverse.
                if (checkInPlate != null) {
                    // read checkIn.plate.plateNumber
                    checkInPlateGetPlateNumber = checkInPlate.getPlateNumber();
                }


                if (checkInWorkshop != null) {
                    // read checkIn.workshop.description
                    checkInWorkshopGetDescription = checkInWorkshop.getDescription();
                    // read checkIn.workshop.address
                    checkInWorkshopGetAddress = checkInWorkshop.getAddress();
                }
        }
        // Go by these calls rather than by the view names. The masked email goes to dateText, the
        // workshop address to cardNumber and the plate number to nameText2.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, checkInCheckInDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, checkInMaskEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, checkInWorkshopGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientText, checkInMaskedPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, checkInPlateGetPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTitle, checkInWorkshopGetDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkIn
        flag 1 (0x2L): null
    flag mapping end*/
}

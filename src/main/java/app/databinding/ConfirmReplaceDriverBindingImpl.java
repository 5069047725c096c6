/*
 * Binds a ConfirmReplaceDriverViewModel to the confirmation screen for a replace-driver request.
 * Seven texts come from the request, the submit button follows canConfirm, and the terms check box
 * is bound both ways to termsAccepted. The three LiveData values are registered as slots 0, 1 and
 * 2 during executeBindings, and their changes set bits 0x1, 0x2 and 0x4 through onFieldChange;
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings clears the bits under the
 * lock and updates only the views whose masks they hit. The inverse listener writes the user's
 * toggles back into termsAccepted, and each write returns here as bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.driver.ConfirmReplaceDriverViewModel;

public class ConfirmReplaceDriverBindingImpl extends ConfirmReplaceDriverBinding {

    public   final ConstraintLayout rootLayout;
    /**
     * Pending-work bits, guarded by this; the masks in executeBindings show which bits drive which
     * views.
     */
    public long dirtyFlags;

    /**
     * Ids for slots 10–25, which hold views the binding exposes without expressions.
     */
    public static final   SparseIntArray idToIndex;
    /**
     * Runs whenever the terms check box changes state and copies isChecked into termsAccepted. If
     * the model or its LiveData is null, the change stays on screen only. setValue must run on the
     * main thread, where touch-driven check-box callbacks arrive.
     */
    public InverseBindingListener listener =new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAccepted.getValue()
            boolean termsAccepted = ConfirmReplaceDriverBindingImpl.this.termsCheckBox.isChecked();
            // viewModel
            ConfirmReplaceDriverViewModel viewModel = ConfirmReplaceDriverBindingImpl.this.viewModel;
            // viewModel != null
            boolean javaLangObjectNull = false;
            // viewModel.termsAccepted
            MutableLiveData<java.lang.Boolean> viewModelTermsAccepted = null;
            // viewModel.termsAccepted != null
            boolean viewModelTermsAcceptedJavaLangObjectNull = false;
            // viewModel != null
            javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {


                viewModelTermsAccepted = viewModel.getTermsAccepted();

                viewModelTermsAcceptedJavaLangObjectNull = (viewModelTermsAccepted) != (null);
                if (viewModelTermsAcceptedJavaLangObjectNull) {




                    // Writing the value triggers onChangeViewModelTermsAccepted and a rebind.
                    // setChecked then finds the box already in that state and leaves it alone, so
                    // the round trip stops there.
                    viewModelTermsAccepted.setValue(((termsAccepted) ? (true) : (false)));
                }
            }
        }
    };

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.scrollView, 10);
        idToIndex.put(R.id.lblTitle, 11);
        idToIndex.put(R.id.lblContactTitle, 12);
        idToIndex.put(R.id.lblConfirmAddressStart, 13);
        idToIndex.put(R.id.lblConfirmAddressEnd, 14);
        idToIndex.put(R.id.lblConfirmDateHour, 15);
        idToIndex.put(R.id.lblConfirmDocuments, 16);
        idToIndex.put(R.id.confirmSeparate, 17);
        idToIndex.put(R.id.lblConfirmContact, 18);
        idToIndex.put(R.id.lblConfirmUser, 19);
        idToIndex.put(R.id.lblConfirmUserPhone, 20);
        idToIndex.put(R.id.lblConfirmPlate, 21);
        idToIndex.put(R.id.lblConfirmEmail, 22);
        idToIndex.put(R.id.confirmEmail, 23);
        idToIndex.put(R.id.confirmInputEmail, 24);
        idToIndex.put(R.id.confirmTerms, 25);
    }

    public ConfirmReplaceDriverBindingImpl(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view, 26, null, idToIndex));
    }

    private ConfirmReplaceDriverBindingImpl(DataBindingComponent bindingComponent2, View view, Object[] bindings) {
        // The 3 is the count of observable slots: replaceDriverRequest, canConfirm and
        // termsAccepted.
        super(bindingComponent2, view, 3
              ,(com.seldetra.components.button.ProgressButton) bindings[9]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
              ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[23]
              ,(com.seldetra.components.edittext.UIEditCustomLayout) bindings[24]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[7]
              ,(android.view.View) bindings[17]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[25]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[14]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[13]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[18]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[15]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[16]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[22]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[21]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[19]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[20]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[12]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[11]
              ,(com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView) bindings[10]
              );
        // This -1 is overwritten with 0x10 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.labelOne.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.labelFour.setTag(null);
        this.labelThree.setTag(null);
        this.rootLayout =(androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.subtitleText.setTag(null);
        this.termsCheckBox.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 280 is known; every other id returns false.
        boolean variableSet = true;
        if( 280 == variableId ) {
            setViewModel((com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.driver.ConfirmReplaceDriverViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.driver.ConfirmReplaceDriverViewModel viewModel) {
        this.viewModel =viewModel;
        synchronized (this) {
            // The model itself is not observed. Bit 0x8 is in all three masks, so a new model
            // causes every LiveData to be registered again and read again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock; bits set during the bind wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.driver.ConfirmReplaceDriverViewModel viewModel=this.viewModel;
        java.lang.String viewModelReplaceDriverRequestContactPhone=null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAccepted=null;
        java.lang.Boolean viewModelCanConfirmGetJavaLangBooleanFalse=null;
        java.lang.String viewModelReplaceDriverRequestDescribeAnswers=null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanConfirm=null;
        java.lang.String viewModelReplaceDriverRequestPlateFormatPlateNumber=null;
        androidx.lifecycle.LiveData<com.seldetra.entities.ReplaceDriverRequest> viewModelReplaceDriverRequest=null;
        boolean viewModelTermsAcceptedGetJavaLangBooleanFalse=false;
        java.lang.String viewModelReplaceDriverRequestSecondPlaceName=null;
        java.lang.String viewModelReplaceDriverRequestFormatDateTime=null;
        com.seldetra.entities.ReplaceDriverRequest viewModelReplaceDriverRequestGet=null;
        java.lang.String viewModelReplaceDriverRequestPlaceName=null;
        java.lang.String viewModelReplaceDriverRequestContactName=null;

        // Masks: 0x19 gates the request texts, 0x1a the submit button and 0x1c the check box, each
        // combining its own slot bit with 0x8 and 0x10. For example, canConfirm getting a new
        // value sets 0x2: only 0x1a matches, so the button is updated and the texts are left
        // alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replaceDriverRequest
                        viewModelReplaceDriverRequest = viewModel.getReplaceDriverRequest();
                    }
                    // Registers slot 0 even with null, which drops any listener on the previous
                    // model's LiveData. LiveData delivers changes only once the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, viewModelReplaceDriverRequest);
                if (viewModelReplaceDriverRequest != null) {
                    // read viewModel.replaceDriverRequest.getValue()
                    viewModelReplaceDriverRequestGet = viewModelReplaceDriverRequest.getValue();
                }


                // When the request has no value, all seven strings stay null and the texts are
                // cleared.
                if (viewModelReplaceDriverRequestGet != null) {
                    // read viewModel.replaceDriverRequest.getValue().formatDateTime()
                    viewModelReplaceDriverRequestFormatDateTime = viewModelReplaceDriverRequestGet.formatDateTime();
                    // read viewModel.replaceDriverRequest.getValue().plate
                    com.seldetra.entities.Plate viewModelReplaceDriverRequestPlate = viewModelReplaceDriverRequestGet.getPlate();
                    // read viewModel.replaceDriverRequest.getValue().place
                    com.seldetra.entities.Place viewModelReplaceDriverRequestPlace = viewModelReplaceDriverRequestGet.getPlace();
                    // read viewModel.replaceDriverRequest.getValue().contactName
                    viewModelReplaceDriverRequestContactName = viewModelReplaceDriverRequestGet.getContactName();
                    // read viewModel.replaceDriverRequest.getValue().secondPlace
                    com.seldetra.entities.Place viewModelReplaceDriverRequestSecondPlace = viewModelReplaceDriverRequestGet.getSecondPlace();
                    // read viewModel.replaceDriverRequest.getValue().describeAnswers()
                    viewModelReplaceDriverRequestDescribeAnswers = viewModelReplaceDriverRequestGet.describeAnswers();
                    // read viewModel.replaceDriverRequest.getValue().contactPhone
                    viewModelReplaceDriverRequestContactPhone = viewModelReplaceDriverRequestGet.getContactPhone();


                    // Plate, place and secondPlace are null-checked separately, so one missing
                    // part blanks only its own text.
                    if (viewModelReplaceDriverRequestPlate != null) {
                        // read viewModel.replaceDriverRequest.getValue().plate.formatPlateNumber()
                        viewModelReplaceDriverRequestPlateFormatPlateNumber = viewModelReplaceDriverRequestPlate.formatPlateNumber();
                    }
                    if (viewModelReplaceDriverRequestPlace != null) {
                        // read viewModel.replaceDriverRequest.getValue().place.name
                        viewModelReplaceDriverRequestPlaceName = viewModelReplaceDriverRequestPlace.getName();
                    }
                    if (viewModelReplaceDriverRequestSecondPlace != null) {
                        // read viewModel.replaceDriverRequest.getValue().secondPlace.name
                        viewModelReplaceDriverRequestSecondPlaceName = viewModelReplaceDriverRequestSecondPlace.getName();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canConfirm
                        viewModelCanConfirm = viewModel.getCanConfirm();
                    }
                    // A null canConfirm is registered as well, clearing slot 1.
                    updateLiveDataRegistration(1, viewModelCanConfirm);
                if (viewModelCanConfirm != null) {
                    // read viewModel.canConfirm.getValue()
                    viewModelCanConfirmGetJavaLangBooleanFalse = viewModelCanConfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsAccepted
                        viewModelTermsAccepted = viewModel.getTermsAccepted();
                    }
                    // Slot 2 is the only MutableLiveData, and it is the one the inverse listener
                    // writes to.
                    updateLiveDataRegistration(2, viewModelTermsAccepted);
                // read viewModel.termsAccepted.getValue(); a missing value counts as false
                viewModelTermsAcceptedGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelTermsAccepted != null ? viewModelTermsAccepted.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a missing canConfirm value into false, so the button stays disabled
            // until the model supplies true.
            this.submitButton.setButtonEnabled(ViewDataBinding.safeUnbox(viewModelCanConfirmGetJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelReplaceDriverRequestContactName);
            TextViewBindingAdapter.setText(this.labelFour, viewModelReplaceDriverRequestDescribeAnswers);
            TextViewBindingAdapter.setText(this.labelOne, viewModelReplaceDriverRequestPlateFormatPlateNumber);
            TextViewBindingAdapter.setText(this.labelThree, viewModelReplaceDriverRequestFormatDateTime);
            TextViewBindingAdapter.setText(this.secondText, viewModelReplaceDriverRequestContactPhone);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelReplaceDriverRequestPlaceName);
            TextViewBindingAdapter.setText(this.titleText, viewModelReplaceDriverRequestSecondPlaceName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelTermsAcceptedGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, because the listener reads the model at change
            // time. The null means no plain OnCheckedChangeListener is forwarded to.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so the next pass reads all values again and attaches the
                // check-box listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Dispatches by slot; a change from any other slot returns false and requests no
            // rebind.
            switch (localFieldId) {
        case 0 :
            return onChangeViewModelReplaceDriverRequest((androidx.lifecycle.LiveData<com.seldetra.entities.ReplaceDriverRequest>) object, fieldId);
        case 1 :
            return onChangeViewModelCanConfirm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReplaceDriverRequest(androidx.lifecycle.LiveData<com.seldetra.entities.ReplaceDriverRequest> ViewModelReplaceDriverRequest, int fieldId) {
        // LiveData changes arrive under BR._all. Bit 0x1 reruns only the request texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanConfirm(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanConfirm, int fieldId) {
        // Bit 0x2 reruns only the submit button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsAccepted, int fieldId) {
        // Bit 0x4 reruns only the check box, including after the inverse listener's own write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Connects a SelStepViewModel and a SelQuestionViewModel to the question screen. Eleven observable
 * values from the two models fill texts, enable the next and back buttons, show or hide the tabs
 * and set the error on secondInputLayout. A setter or a field change sets a bit and schedules a
 * rebind. executeBindings snapshots and clears the bits, re-reads and re-registers only the
 * observables whose masks match, and writes only the matching views. dateInput is two-way: its
 * text comes from inputText, and dateInputListener writes typed text back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.assistance.sel.question.ViewExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelQuestionViewModel;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepViewModel;

/**
 * Binding for the step-question layout. Bits 0x1 to 0x400 of dirtyFlags stand for the observed
 * fields in slots 0 to 10 of u. Bit 0x800 marks a new stepViewModel, 0x1000 a new
 * questionViewModel, and 0x2000 a full rebind requested by invalidateAll(). Bits from 0x4000 up are added only
 * to the local copy inside executeBindings().
 */
public class SelQuestionBindingImpl extends SelQuestionBinding {

    /**
     * Slots 12 to 21 hold views that have id entries; slots 0 to 11 hold the root and the views
     * that the constructor reads directly.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        SelQuestionBindingImpl.viewIdMap.put(R.id.nestedScrollView3, 12);
        SelQuestionBindingImpl.viewIdMap.put(R.id.relativeLayout, 13);
        SelQuestionBindingImpl.viewIdMap.put(R.id.textView17, 14);
        SelQuestionBindingImpl.viewIdMap.put(R.id.dateInputLayout, 15);
        SelQuestionBindingImpl.viewIdMap.put(R.id.view3, 16);
        SelQuestionBindingImpl.viewIdMap.put(R.id.textView18, 17);
        SelQuestionBindingImpl.viewIdMap.put(R.id.descriptionInputLayout, 18);
        SelQuestionBindingImpl.viewIdMap.put(R.id.view4, 19);
        SelQuestionBindingImpl.viewIdMap.put(R.id.photoTitle, 20);
        SelQuestionBindingImpl.viewIdMap.put(R.id.photosPager, 21);
    }

    public final ConstraintLayout rootLayout;
    public final TextInputEditText dateInput;
    public final TextView descriptionInput;
    public long dirtyFlags;

    public SelQuestionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 22 is the size of the bindings array, slots 0 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, SelQuestionBindingImpl.viewIdMap));
    }

    private SelQuestionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 of onFieldChange.
        super(
                bindingComponent,
                root,
                11,
                (Button) bindings[10],
                (AppCompatButton) bindings[11],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[18],
                (NestedScrollView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[20],
                (ViewPager2) bindings[21],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (RelativeLayout) bindings[13],
                (TabLayout) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[17],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4],
                (View) bindings[16],
                (View) bindings[19]
        );
        // invalidateAll() at the end of the constructor overwrites this, leaving only 0x2000 set.
        this.dirtyFlags = -1L;
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.answerInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateInput = (TextInputEditText) bindings[6];
        this.dateInput.setTag(null);
        this.descriptionInput = (TextView) bindings[7];
        this.descriptionInput.setTag(null);
        this.titleText.setTag(null);
        this.counterText.setTag(null);
        this.progressText.setTag(null);
        this.tabs.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 140 is the step model and 280 the question model; any other id returns false.
        if (140 == variableId) {
            this.setStepViewModel((SelStepViewModel) variable);
        } else {
            if (280 != variableId) {
                return false;
            }
            this.setQuestionViewModel((SelQuestionViewModel) variable);
        }
        return true;
    }

    /**
     * The field is written before the bit, so the next executeBindings() pass reads the new model. 0x800 is part
     * of both step masks, 0x2A00 and 0x2808.
     */
    @Override
    public void setStepViewModel(final SelStepViewModel stepViewModel) {
        this.stepViewModel = stepViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setQuestionViewModel(final SelQuestionViewModel questionViewModel) {
        // The field is written before bit 0x1000 is set. 0x1000 is in every question mask (0x35F7
        // and each 0x30xx, 0x31xx and 0x34xx) but in no step mask, so a new question model
        // re-reads only the question fields.
        this.questionViewModel = questionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(280);
        super.requestRebind();
    }

    /**
     * Each case must agree with the slot index used for that field in executeBindings(); for example, slot 3 is
     * hasMultipleCameras in both places. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(final int index, final Object value, final int fieldId) {
        switch (index) {
            case 0: {
                return this.onChangeQuestionViewModelHelperText((LiveData<String>) value, fieldId);
            }
            case 1: {
                return this.onChangeQuestionViewModelHint((LiveData<String>) value, fieldId);
            }
            case 2: {
                return this.onChangeQuestionViewModelDateText((LiveData<String>) value, fieldId);
            }
            case 3: {
                return this.onChangeStepViewModelHasMultipleCameras((LiveData<Boolean>) value, fieldId);
            }
            case 4: {
                return this.onChangeQuestionViewModelErrorMessage((ObservableField<String>) value, fieldId);
            }
            case 5: {
                return this.onChangeQuestionViewModelIsDateValid((LiveData<Boolean>) value, fieldId);
            }
            case 6: {
                return this.onChangeQuestionViewModelCharacterCountText((LiveData<String>) value, fieldId);
            }
            case 7: {
                return this.onChangeQuestionViewModelTimeText((LiveData<String>) value, fieldId);
            }
            case 8: {
                return this.onChangeQuestionViewModelInputText((androidx.lifecycle.MutableLiveData<String>) value, fieldId);
            }
            case 9: {
                return this.onChangeStepViewModelHasRoomForMore((LiveData<Boolean>) value, fieldId);
            }
            case 10: {
                return this.onChangeQuestionViewModelInputLabel((LiveData<String>) value, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeQuestionViewModelHelperText(final LiveData<String> questionViewModelHelperText, final int fieldId) {
        // fieldId 0 is the id for a change of the whole value; any other id returns false and
        // leaves the flags as they are. Each handler below follows the same pattern with its own
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionViewModelHint(final LiveData<String> questionViewModelHint, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionViewModelDateText(final LiveData<String> questionViewModelDateText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepViewModelHasMultipleCameras(final LiveData<Boolean> stepViewModelHasMultipleCameras, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 appears only in the camera masks 0x2A08 and 0x2808, so this change affects
                // the tabs' visibility alone.
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionViewModelErrorMessage(final ObservableField<String> questionViewModelErrorMessage, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 appears only in mask 0x3010: the error text and errorEnabled on
                // secondInputLayout.
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionViewModelIsDateValid(final LiveData<Boolean> questionViewModelIsDateValid, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 appears in mask 0x3120, so a change in validity recomputes the back button.
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionViewModelCharacterCountText(final LiveData<String> questionViewModelCharacterCountText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 appears only in mask 0x3040, which writes descriptionInput.
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionViewModelTimeText(final LiveData<String> questionViewModelTimeText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionViewModelInputText(final androidx.lifecycle.MutableLiveData<String> questionViewModelInputText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100 appears in mask 0x3100 (the dateInput text) and in 0x3120 (the back
                // button).
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepViewModelHasRoomForMore(final LiveData<Boolean> stepViewModelHasRoomForMore, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x200 appears in 0x2A00 and 0x2A08. The camera block also needs a 0x2808 bit, so
                // this change reaches only the next button.
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionViewModelInputLabel(final LiveData<String> questionViewModelInputLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any bit set while this pass runs
            // pending in the field for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both models are read once, so the whole pass uses the same pair even if a setter runs
        // meanwhile.
        final SelStepViewModel stepViewModel = this.stepViewModel;
        final SelQuestionViewModel questionViewModel = this.questionViewModel;
        String questionViewModelHelperText2 = null;
        String questionViewModelHint2 = null;
        String questionViewModelDateText2 = null;
        String questionViewModelErrorMessage2 = null;
        boolean questionViewModelErrorMessageNotEmpty = false;
        boolean questionViewModelIsDateValid2 = false;
        String questionViewModelCharacterCountText2 = null;
        String questionViewModelTimeText2 = null;
        String questionViewModelInputText2 = null;
        boolean questionViewModelInputTextLength2 = false;
        androidx.lifecycle.MutableLiveData<String> questionViewModelInputText3 = null;
        String questionViewModelInputLabel2 = null;
        boolean stepViewModelHasRoomForMore3 = false;
        boolean stepViewModelHasMultipleCameras2 = false;
        // The block runs whenever a bit of 0x2808 is set (camera field 0x8, new step model 0x800
        // or full rebind 0x2000), since all three also lie in 0x2A08. With no step model the
        // LiveData is null and its registration is dropped.
        if ((dirtyFlags & 0x2A08L) != 0x0L && (dirtyFlags & 0x2808L) != 0x0L) {
            final LiveData<Boolean> stepViewModelHasMultipleCameras3 = (stepViewModel != null) ? stepViewModel.getHasMultipleSecondaryCameras() : null;
            this.updateLiveDataRegistration(3, (LiveData) stepViewModelHasMultipleCameras3);
            // safeUnbox turns a null Boolean into false, so a missing model or value hides the
            // tabs.
            stepViewModelHasMultipleCameras2 = ViewDataBinding.safeUnbox(stepViewModelHasMultipleCameras3 != null ? stepViewModelHasMultipleCameras3.getValue() : null);
            if ((dirtyFlags & 0x2808L) != 0x0L) {
                dirtyFlags |= (stepViewModelHasMultipleCameras2 ? 131072L : 65536L);
            }
        }
        // 0x2A00 is the room-for-more field 0x200, the step model 0x800 and the full bit; a null
        // model or value leaves the next button disabled.
        if ((dirtyFlags & 0x2A00L) != 0x0L) {
            final LiveData<Boolean> stepViewModelHasRoomForMore4 = (stepViewModel != null) ? stepViewModel.getHasRoomForMore() : null;
            this.updateLiveDataRegistration(9, (LiveData) stepViewModelHasRoomForMore4);
            stepViewModelHasRoomForMore3 = ViewDataBinding.safeUnbox(stepViewModelHasRoomForMore4 != null ? stepViewModelHasRoomForMore4.getValue() : null);
        }
        // 0x35F7 holds every question-field bit (0x1 to 0x400, except the step bits 0x8 and
        // 0x200), the question model 0x1000 and the full bit 0x2000. Each inner test is 0x3000
        // plus that field's own bit.
        if ((dirtyFlags & 0x35F7L) != 0x0L) {
            if ((dirtyFlags & 0x3001L) != 0x0L) {
                final LiveData<String> questionViewModelHelperText = (questionViewModel != null) ? questionViewModel.getHelperText() : null;
                this.updateLiveDataRegistration(0, (LiveData) questionViewModelHelperText);
                questionViewModelHelperText2 = ((questionViewModelHelperText != null) ? questionViewModelHelperText.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0x0L) {
                final LiveData<String> questionViewModelHint3 = (questionViewModel != null) ? questionViewModel.getHintText() : null;
                this.updateLiveDataRegistration(1, (LiveData) questionViewModelHint3);
                questionViewModelHint2 = ((questionViewModelHint3 != null) ? questionViewModelHint3.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0x0L) {
                final LiveData<String> questionViewModelDateText = (questionViewModel != null) ? questionViewModel.getDateText() : null;
                this.updateLiveDataRegistration(2, (LiveData) questionViewModelDateText);
                questionViewModelDateText2 = ((questionViewModelDateText != null) ? questionViewModelDateText.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0x0L) {
                final ObservableField<String> questionViewModelErrorMessage = (questionViewModel != null) ? questionViewModel.getErrorMessage() : null;
                // The error message is an ObservableField rather than LiveData, so it is
                // registered with updateRegistration; slot 4 maps to bit 0x10 in onFieldChange.
                this.updateRegistration(4, (ObservableField) questionViewModelErrorMessage);
                questionViewModelErrorMessage2 = ((questionViewModelErrorMessage != null) ? questionViewModelErrorMessage.get() : null);
                // A null or empty message gives false, which turns errorEnabled off below.
                questionViewModelErrorMessageNotEmpty = ((questionViewModelErrorMessage2 != null) ? questionViewModelErrorMessage2.length() : 0) > 0;
            }
            // 0x3120 also fires on an input-text change 0x100, so editing the text re-reads
            // validity and recomputes the back button.
            if ((dirtyFlags & 0x3120L) != 0x0L) {
                final LiveData<Boolean> questionViewModelIsDateValid3 = (questionViewModel != null) ? questionViewModel.isDateValid() : null;
                this.updateLiveDataRegistration(5, (LiveData) questionViewModelIsDateValid3);
                questionViewModelIsDateValid2 = ViewDataBinding.safeUnbox(questionViewModelIsDateValid3 != null ? questionViewModelIsDateValid3.getValue() : null);
                if ((dirtyFlags & 0x3120L) != 0x0L) {
                    // 0x8000 selects the input-text read below; a false result adds 0x4000
                    // instead.
                    dirtyFlags |= (questionViewModelIsDateValid2 ? 32768L : 16384L);
                }
            }
            if ((dirtyFlags & 0x3040L) != 0x0L) {
                final LiveData<String> questionViewModelCharacterCountText3 = (questionViewModel != null) ? questionViewModel.getCharacterCount() : null;
                this.updateLiveDataRegistration(6, (LiveData) questionViewModelCharacterCountText3);
                questionViewModelCharacterCountText2 = ((questionViewModelCharacterCountText3 != null) ? questionViewModelCharacterCountText3.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0x0L) {
                final LiveData<String> questionViewModelTimeText3 = (questionViewModel != null) ? questionViewModel.getTimeText() : null;
                this.updateLiveDataRegistration(7, (LiveData) questionViewModelTimeText3);
                questionViewModelTimeText2 = ((questionViewModelTimeText3 != null) ? questionViewModelTimeText3.getValue() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0x0L) {
                // Kept in a non-final local because the 0x8000 block below may fetch and register
                // the same LiveData again.
                questionViewModelInputText3 = ((questionViewModel != null) ? questionViewModel.getInputText() : null);
                this.updateLiveDataRegistration(8, questionViewModelInputText3);
                questionViewModelInputText2 = ((questionViewModelInputText3 != null) ? questionViewModelInputText3.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0x0L) {
                final LiveData<String> questionViewModelInputLabel3 = (questionViewModel != null) ? questionViewModel.getInputLabel() : null;
                this.updateLiveDataRegistration(10, (LiveData) questionViewModelInputLabel3);
                questionViewModelInputLabel2 = ((questionViewModelInputLabel3 != null) ? questionViewModelInputLabel3.getValue() : null);
            }
        }
        // The input text only matters for the back button when the date is valid (flag 0x8000).
        if ((dirtyFlags & 0x8000L) != 0x0L) {
            // This can run when the 0x3100 block did not. For example, if only isDateValid changed
            // (0x20) and the date is now valid, the text is read and slot 8 is registered here,
            // but dateInput is not rewritten.
            questionViewModelInputText3 = ((questionViewModel != null) ? questionViewModel.getInputText() : null);
            this.updateLiveDataRegistration(8, questionViewModelInputText3);
            questionViewModelInputText2 = ((questionViewModelInputText3 != null) ? questionViewModelInputText3.getValue() : null);
            // A null text leaves the flag false, the same as an empty one.
            if (questionViewModelInputText2 != null) {
                questionViewModelInputTextLength2 = (questionViewModelInputText2.length() > 0);
            }
        }
        boolean backButtonEnabled = false;
        if ((dirtyFlags & 0x3120L) != 0x0L) {
            // Examples: a valid date with text "ab" gives true; a valid date with "" gives false;
            // an invalid date gives false without reading the text.
            backButtonEnabled = (questionViewModelIsDateValid2 ? questionViewModelInputTextLength2 : false);
        }
        if ((dirtyFlags & 0x2A00L) != 0x0L) {
            this.nextButton.setEnabled(stepViewModelHasRoomForMore3);
        }
        if ((dirtyFlags & 0x3120L) != 0x0L) {
            this.backButton.setEnabled(backButtonEnabled);
        }
        if ((dirtyFlags & 0x3004L) != 0x0L) {
            // answerInput shows the date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, questionViewModelDateText2);
        }
        if ((dirtyFlags & 0x3100L) != 0x0L) {
            // dateInput shows inputText; what the user types goes back into inputText through
            // dateInputListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, questionViewModelInputText2);
        }
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            // Only invalidateAll() sets 0x2000, so the listener is attached on the first bind and on each
            // later full rebind, not on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, this.dateInputListener);
        }
        if ((dirtyFlags & 0x3040L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, questionViewModelCharacterCountText2);
        }
        if ((dirtyFlags & 0x3001L) != 0x0L) {
            // titleText shows the helper text, counterText the hint and progressText the input
            // label. Each is written only when its own bit, the question-model bit or the full bit
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, questionViewModelHelperText2);
        }
        if ((dirtyFlags & 0x3002L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, questionViewModelHint2);
        }
        if ((dirtyFlags & 0x3400L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, questionViewModelInputLabel2);
        }
        if ((dirtyFlags & 0x2808L) != 0x0L) {
            // GONE whenever the value is false or there is no step model.
            this.tabs.setVisibility(stepViewModelHasMultipleCameras2 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3080L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, questionViewModelTimeText2);
        }
        if ((dirtyFlags & 0x3010L) != 0x0L) {
            // The message is passed even when null or empty; errorEnabled is true only for a
            // non-empty message.
            ViewExtensionsKt.setErrorMessage(this.secondInputLayout, questionViewModelErrorMessage2);
            this.secondInputLayout.setErrorEnabled(questionViewModelErrorMessageNotEmpty);
        }
    }

    // Writes the text typed into dateInput back to the question view model.
    public androidx.databinding.InverseBindingListener dateInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String each time the watcher reports a change.
            final String inputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SelQuestionBindingImpl.this.dateInput);
            final SelQuestionViewModel questionViewModel = SelQuestionBindingImpl.this.questionViewModel;
            final boolean hasQuestionViewModel = (questionViewModel != null) ? true : false;
            // With no question model, or no inputText LiveData, the typed text is not stored
            // anywhere.
            if (hasQuestionViewModel) {
                final androidx.lifecycle.MutableLiveData<String> questionViewModelInputText = questionViewModel.getInputText();
                if (questionViewModelInputText != null) {
                    // MutableLiveData.setValue must run on the main thread; the text watcher that
                    // triggers this listener runs there.
                    questionViewModelInputText.setValue(inputTextValue);
                }
            }
        }
    };

    /**
     * True while any bit is still waiting for the next executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the pending bits with 0x2000 rather than adding to them. Every mask tested in executeBindings()
     * contains 0x2000, so the next pass refreshes all views and attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        super.requestRebind();
    }
}

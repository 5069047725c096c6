/*
 * Binds the upload form's views to an UploadViewModel in both directions. executeBindings reads 24
 * observable values from the view model, each registered in its own numbered slot, and pushes
 * text, visibility, enabled state and error messages into the views. onFieldChange turns a change
 * in slot n into bit n of mDirtyFlags, so the next pass updates only the views fed by that slot.
 * The five inverse listeners copy what the user types back into the matching text fields.
 * setViewModel and invalidateAll set the two high bits that force every block to run, and upload
 * button clicks end in the view model's uploadFiles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.Currency;
import com.seldetra.entities.DocumentInformation;
import com.seldetra.seldetra_belrodex.components.NumberEditText;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.ClickListenerWrapper;

/**
 * Implements ClickAction so the wrapper stored in mCallback can route clicks back here. The
 * inherited viewModel field is the only data source, and every read below tolerates it being null.
 */
public class FragmentUploadBinding extends RefundUploadBinding implements ClickListenerWrapper.ClickAction {
    /**
     * Static and shared by every instance, it is filled once by the static block before any
     * constructor runs. mapBindings uses it to place views that have ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each listener writes the edited text back into the view model.
    public androidx.databinding.InverseBindingListener thirdFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // onChange runs after each edit because executeBindings installs this listener as the
            // text watcher of thirdFieldInput. getTextString turns the view's current text into a
            // String.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentUploadBinding.this.thirdFieldInput);
            UploadViewModel uploadViewModel = FragmentUploadBinding.this.viewModel;
            // With no view model or no field the edit is dropped; nothing is kept to apply later.
            if (uploadViewModel != null) {
                ObservableField<String> observableField = uploadViewModel.thirdFieldText;
                if (observableField != null) {
                    // Setting the field fires onFieldChange for slot 15, so the next pass writes
                    // the same text back. The library's setText leaves the view alone when the
                    // text is unchanged, which keeps this round trip from looping.
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for the first field, feeding firstFieldText, which executeBindings registers in
     * slot 22.
     */
    public androidx.databinding.InverseBindingListener firstFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentUploadBinding.this.firstFieldInput);
            UploadViewModel uploadViewModel = FragmentUploadBinding.this.viewModel;
            if (uploadViewModel != null) {
                ObservableField<String> observableField = uploadViewModel.firstFieldText;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Feeds secondFieldText, registered in slot 18, so a typed change marks bit 18 and refreshes
     * only secondFieldInput.
     */
    public androidx.databinding.InverseBindingListener secondFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentUploadBinding.this.secondFieldInput);
            UploadViewModel uploadViewModel = FragmentUploadBinding.this.viewModel;
            if (uploadViewModel != null) {
                ObservableField<String> observableField = uploadViewModel.secondFieldText;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Stores the raw string of amountInput in amountText (slot 14). No parsing or number check
     * happens here, even though the view is a NumberEditText.
     */
    public androidx.databinding.InverseBindingListener amountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentUploadBinding.this.amountInput);
            UploadViewModel uploadViewModel = FragmentUploadBinding.this.viewModel;
            if (uploadViewModel != null) {
                ObservableField<String> observableField = uploadViewModel.amountText;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Unlike the other four, this listener reaches its field through getFourthFieldText(), the
     * same getter executeBindings registers in slot 1.
     */
    public androidx.databinding.InverseBindingListener fourthFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentUploadBinding.this.fourthFieldInput);
            UploadViewModel uploadViewModel = FragmentUploadBinding.this.viewModel;
            if (uploadViewModel != null) {
                ObservableField<String> observableField = uploadViewModel.getFourthFieldText();
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    // One bit per observed field; bit 24 marks the view model, bit 25 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout, taken from index 0 of the mapped view array.
     */
    public final NestedScrollView scrollView;
    public final TextView mUploadStepText;
    public final AppCompatTextView mUploadHint;
    /**
     * Single click listener for the upload button. It is built once in the constructor and
     * attached only during a full rebind.
     */
    public final View.OnClickListener mCallback;

    static {
        // Maps each view id to its index in the 31-entry array that mapBindings fills. The private
        // constructor reads the views back at the same indices; for example uploadToolbar at 22
        // becomes the MaterialToolbar argument and uploadTitle at 23 an AppCompatTextView.
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.uploadContent, 21);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.uploadToolbar, 22);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.uploadTitle, 23);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.uploadDivider, 24);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.uploadInputDocumentType, 25);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.imageView3, 26);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.informationTypeDocument, 27);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.uploadOptions, 28);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.uploadContentReplace, 29);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.uploadBtnReplace, 30);
    }

    /**
     * mapBindings walks the view tree and fills a 31-slot array. It places tagged views by their
     * layout position and the views listed in sViewsWithIds by their mapped index.
     */
    public FragmentUploadBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, null, sViewsWithIds));
    }

    private FragmentUploadBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 24 is the number of observable slots, matching registration indices 0 to 23 in
        // executeBindings and onFieldChange. Each cast must agree with the view type at its array
        // index, or construction throws ClassCastException.
        super(dataBindingComponent, view, 24, (ConstraintLayout) objArr[2], (AppCompatImageView) objArr[26], (TextInputEditText) objArr[8], (TextInputEditText) objArr[4], (TextInputEditText) objArr[6], (TextInputLayout) objArr[7], (TextInputLayout) objArr[3], (TextInputLayout) objArr[5], (AppCompatTextView) objArr[27], (TextInputEditText) objArr[18], (TextInputLayout) objArr[17], (AppCompatButton) objArr[20], (TextView) objArr[30], (ConstraintLayout) objArr[21], (ConstraintLayout) objArr[29], (View) objArr[24], (NumberEditText) objArr[15], (TextInputEditText) objArr[13], (TextInputEditText) objArr[10], (TextInputEditText) objArr[1], (TextInputLayout) objArr[14], (TextInputLayout) objArr[12], (TextInputLayout) objArr[9], (TextInputLayout) objArr[25], (ConstraintLayout) objArr[28], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[23], (MaterialToolbar) objArr[22]);
        // Clearing the tags removes the layout tags mapBindings used to find these views, so they
        // no longer carry them.
        this.fieldsContainer.setTag(null);
        this.thirdFieldInput.setTag(null);
        this.firstFieldInput.setTag(null);
        this.secondFieldInput.setTag(null);
        this.thirdFieldLayout.setTag(null);
        this.firstFieldLayout.setTag(null);
        this.secondFieldLayout.setTag(null);
        // Views without an id in the layout are taken by their position.
        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag(null);
        this.mUploadStepText = (TextView) objArr[11];
        this.mUploadStepText.setTag(null);
        this.mUploadHint = (AppCompatTextView) objArr[16];
        this.mUploadHint.setTag(null);
        this.detailInput.setTag(null);
        this.detailLayout.setTag(null);
        this.uploadButton.setTag(null);
        this.amountInput.setTag(null);
        this.currencyInput.setTag(null);
        this.fourthFieldInput.setTag(null);
        this.documentTypeInput.setTag(null);
        this.amountLayout.setTag(null);
        this.currencyLayout.setTag(null);
        this.fourthFieldLayout.setTag(null);
        this.uploadMessage.setTag(null);
        // Storing the binding under the dataBinding id lets code that holds only the root view
        // find this binding again.
        view.setTag(com.seldetra.seldetra_belrodex.R.id.dataBinding, this);
        // The 1 is the id passed to onItemClick. That method ignores it, since only one view here
        // uses this callback.
        this.mCallback = new ClickListenerWrapper(this, 1);
        // Replaces the initial -1 with bit 25 alone, so the first executeBindings runs every block
        // and also attaches the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 273 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false to show it was not consumed. An object
        // of the wrong type for 273 throws ClassCastException.
        if (273 != i) {
            return false;
        }
        setViewModel((UploadViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(UploadViewModel uploadViewModel) {
        // The reference is stored before the bit is set, so a pass that sees bit 24 reads the new
        // model.
        this.viewModel = uploadViewModel;
        synchronized (this) {
            // 16777216 is 1 << 24. Every read mask includes it, so all 24 slots are re-read and
            // re-registered against the new model. The watcher block, which tests only bit 25, is
            // skipped, because the listeners already look up viewModel on each change.
            this.mDirtyFlags |= 16777216;
        }
        // Observers of this binding learn that property 273 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(273);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The model is read at click time, so a click before any model is set, or after it is set
        // to null, does nothing.
        UploadViewModel uploadViewModel = this.viewModel;
        if (uploadViewModel != null) {
            uploadViewModel.uploadFiles();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so bits set by another thread during this
        // pass stay for the next one and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A local keeps its default when its block is skipped. This is harmless because a view is
        // written only when its own mask matches, and that is the same mask that filled its local.
        UploadViewModel uploadViewModel = this.viewModel;
        String secondFieldError = null;
        boolean secondFieldErrorEmpty = false;
        String fourthFieldText = null;
        int secondFieldVisibility = 0;
        String currencyError = null;
        boolean currencyErrorEnabled = false;
        int fieldsContainerVisibility = 0;
        String thirdFieldError = null;
        boolean thirdFieldErrorEmpty = false;
        int thirdFieldVisibility = 0;
        String firstFieldError = null;
        boolean firstFieldErrorEmpty = false;
        int amountVisibility = 0;
        int stepVisibility = 0;
        String currencySymbol = null;
        int firstFieldVisibility = 0;
        String messageText = null;
        boolean uploadEnabled = false;
        String amountText = null;
        String thirdFieldText = null;
        String amountError = null;
        boolean amountErrorEnabled = false;
        String detailText = null;
        String secondFieldText = null;
        String documentName = null;
        boolean amountEnabled = false;
        int detailVisibility = 0;
        String firstFieldText = null;
        String stepText = null;
        // 0x3ffffff covers bits 0 to 25. With none set there is nothing to read, and every write
        // mask below falls inside this range, so no view is touched either.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // Each block tests its own slot bit plus bits 24 and 25. After onFieldChange marks
            // slot 0, dirtyFlags is 0x1, and 0x1 & 0x3000001 is nonzero, so only this block and
            // its matching write run. 0x1000000 from setViewModel makes every block run.
            if ((dirtyFlags & 0x3000001L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.secondFieldError : null;
                // updateRegistration ties slot 0 to this observable and replaces any earlier one.
                // Passing null, as happens with no view model, drops the listener.
                updateRegistration(0, observableField);
                secondFieldError = observableField != null ? (String) observableField.get() : null;
                secondFieldErrorEmpty = secondFieldError != null ? secondFieldError.isEmpty() : false;
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                // Slot 1 is also the field that fourthFieldListener writes into.
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.getFourthFieldText() : null;
                updateRegistration(1, observableField);
                fourthFieldText = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                ObservableInt observableInt = uploadViewModel != null ? uploadViewModel.getSecondFieldVisibility() : null;
                updateRegistration(2, observableInt);
                // A missing model or observable leaves visibility at 0, which is View.VISIBLE, so
                // the layout stays shown until a model says otherwise.
                secondFieldVisibility = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.getCurrencyError() : null;
                updateRegistration(3, observableField);
                currencyError = observableField != null ? (String) observableField.get() : null;
                currencyErrorEnabled = !(currencyError != null ? currencyError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                ObservableInt observableInt = uploadViewModel != null ? uploadViewModel.getFieldsContainerVisibility() : null;
                updateRegistration(4, observableInt);
                fieldsContainerVisibility = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.thirdFieldError : null;
                updateRegistration(5, observableField);
                thirdFieldError = observableField != null ? (String) observableField.get() : null;
                thirdFieldErrorEmpty = thirdFieldError != null ? thirdFieldError.isEmpty() : false;
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                ObservableInt observableInt = uploadViewModel != null ? uploadViewModel.getThirdFieldVisibility() : null;
                updateRegistration(6, observableInt);
                thirdFieldVisibility = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.getFirstFieldError() : null;
                updateRegistration(7, observableField);
                firstFieldError = observableField != null ? (String) observableField.get() : null;
                firstFieldErrorEmpty = firstFieldError != null ? firstFieldError.isEmpty() : false;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                // This holder is unwrapped through getValue() and cast. The cast throws if
                // getValue() returns anything other than an ObservableInt or null.
                ObservableInt observableInt = uploadViewModel != null ? (ObservableInt) uploadViewModel.amountVisibility.getValue() : null;
                updateRegistration(8, observableInt);
                amountVisibility = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                ObservableInt observableInt = uploadViewModel != null ? (ObservableInt) uploadViewModel.stepVisibility.getValue() : null;
                updateRegistration(9, observableInt);
                stepVisibility = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                ObservableField<Currency> observableField = uploadViewModel != null ? uploadViewModel.getCurrency() : null;
                updateRegistration(10, observableField);
                Currency currency = observableField != null ? (Currency) observableField.get() : null;
                // Only the currency type string reaches the view. A null field or currency gives
                // null text.
                currencySymbol = currency != null ? currency.getCurrencyType() : null;
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                ObservableInt observableInt = uploadViewModel != null ? uploadViewModel.getFirstFieldVisibility() : null;
                updateRegistration(11, observableInt);
                firstFieldVisibility = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                // The unchecked cast is not tested at this point, so a non-String value inside the
                // field fails only at the (String) cast on get().
                ObservableField<String> observableField = uploadViewModel != null ? (ObservableField<String>) uploadViewModel.messageText.getValue() : null;
                updateRegistration(12, observableField);
                messageText = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                ObservableBoolean observableBoolean = uploadViewModel != null ? (ObservableBoolean) uploadViewModel.uploadEnabled.getValue() : null;
                updateRegistration(13, observableBoolean);
                // With no model or holder the button stays disabled, because uploadEnabled
                // defaults to false.
                uploadEnabled = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.amountText : null;
                updateRegistration(14, observableField);
                amountText = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.thirdFieldText : null;
                updateRegistration(15, observableField);
                thirdFieldText = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.getAmountError() : null;
                updateRegistration(16, observableField);
                amountError = observableField != null ? (String) observableField.get() : null;
                amountErrorEnabled = !(amountError != null ? amountError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.detailText : null;
                updateRegistration(17, observableField);
                detailText = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.secondFieldText : null;
                updateRegistration(18, observableField);
                secondFieldText = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                ObservableField<DocumentInformation> observableField = uploadViewModel != null ? uploadViewModel.getDocumentType() : null;
                updateRegistration(19, observableField);
                DocumentInformation documentInformation = observableField != null ? (DocumentInformation) observableField.get() : null;
                // The document type shows only its name; a null field or document gives null text.
                documentName = documentInformation != null ? documentInformation.getDocumentName() : null;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                ObservableBoolean observableBoolean = uploadViewModel != null ? uploadViewModel.getAmountEnabled() : null;
                updateRegistration(20, observableBoolean);
                // Without a model amountEnabled stays false, so the amount layout starts disabled.
                amountEnabled = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                ObservableInt observableInt = uploadViewModel != null ? uploadViewModel.getDetailVisibility() : null;
                updateRegistration(21, observableInt);
                detailVisibility = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? uploadViewModel.firstFieldText : null;
                updateRegistration(22, observableField);
                firstFieldText = observableField != null ? (String) observableField.get() : null;
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                ObservableField<String> observableField = uploadViewModel != null ? (ObservableField<String>) uploadViewModel.stepText.getValue() : null;
                updateRegistration(23, observableField);
                // Fills the step text that mUploadStepText shows in the write section below.
                stepText = observableField != null ? (String) observableField.get() : null;
            }
        }
        // Writes start here. Each one uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0x3000010L) != 0) {
            this.fieldsContainer.setVisibility(fieldsContainerVisibility);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdFieldInput, thirdFieldText);
        }
        // Only bit 25 gates the listener wiring, so watchers and the click listener are attached
        // once per full rebind and not when only the model changes. The null before, on and after
        // arguments leave just the inverse listener installed.
        if ((dirtyFlags & 0x2000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdFieldInput, null, null, null, this.thirdFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstFieldInput, null, null, null, this.firstFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondFieldInput, null, null, null, this.secondFieldListener);
            this.uploadButton.setOnClickListener(this.mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthFieldInput, null, null, null, this.fourthFieldListener);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            // If the user edits firstFieldInput, this write sees the same text coming back from
            // slot 22 and makes no visible change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstFieldInput, firstFieldText);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondFieldInput, secondFieldText);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.thirdFieldLayout.setVisibility(thirdFieldVisibility);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            this.thirdFieldLayout.setErrorEnabled(thirdFieldErrorEmpty);
            ViewExtensionsKt.bindError(this.thirdFieldLayout, thirdFieldError);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.firstFieldLayout.setVisibility(firstFieldVisibility);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            this.firstFieldLayout.setErrorEnabled(firstFieldErrorEmpty);
            ViewExtensionsKt.bindError(this.firstFieldLayout, firstFieldError);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            this.secondFieldLayout.setVisibility(secondFieldVisibility);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.secondFieldLayout.setErrorEnabled(secondFieldErrorEmpty);
            ViewExtensionsKt.bindError(this.secondFieldLayout, secondFieldError);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            // Step text and its visibility come from two different slots (23 and 9), so one can
            // change without re-running the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUploadStepText, stepText);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            // One visibility value drives both the step text and the fourth field layout, so they
            // always show or hide together.
            this.mUploadStepText.setVisibility(stepVisibility);
            this.fourthFieldLayout.setVisibility(stepVisibility);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            // Amount visibility is shared by the hint, the amount layout and the currency layout,
            // so all three show or hide together.
            this.mUploadHint.setVisibility(amountVisibility);
            this.amountLayout.setVisibility(amountVisibility);
            this.currencyLayout.setVisibility(amountVisibility);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailInput, detailText);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            this.detailLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // The button's enabled state changes only through slot 13; a click while it is
            // disabled never reaches onItemClick.
            this.uploadButton.setEnabled(uploadEnabled);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amountText);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // The currency input shows the type string from slot 10 and has no inverse listener,
            // so nothing typed there flows back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyInput, currencySymbol);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthFieldInput, fourthFieldText);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            // The document type input likewise only receives text; it has no watcher feeding the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTypeInput, documentName);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            // The same flag goes to the layout itself and to bindEnabled, both under the slot 20
            // mask.
            this.amountLayout.setEnabled(amountEnabled);
            ViewExtensionsKt.bindEnabled(this.amountLayout, amountEnabled);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            this.amountLayout.setErrorEnabled(amountErrorEnabled);
            ViewExtensionsKt.bindError(this.amountLayout, amountError);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            this.currencyLayout.setErrorEnabled(currencyErrorEnabled);
            ViewExtensionsKt.bindError(this.currencyLayout, currencyError);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            // The message text comes from slot 12 and is written on its own, with no visibility
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadMessage, messageText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending, including the initial -1 and bit 25 from
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 33554432 is 1 << 25. Assigning instead of OR-ing is enough, because every mask
            // includes bit 25, so older lower bits add nothing.
            this.mDirtyFlags = 33554432;
        }
        // requestRebind schedules executeBindings rather than running it here, so several calls in
        // a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            // Case n sets bit 1 << n. For example, slot 12 (messageText) sets 4096, which matches
            // the mask 0x3001000 and refreshes only uploadMessage.
            case 0:
                // Any other field id is ignored and returns false, so no rebind follows.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 18:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case 19:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case 20:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            case 21:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2097152;
                }
                return true;
            case 22:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4194304;
                }
                return true;
            case 23:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8388608;
                }
                return true;
            // Slots are registered only for indices 0 to 23, so any other index is reported as
            // unhandled.
            default:
                return false;
        }
    }
}

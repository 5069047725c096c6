/*
 * Connects a question screen's views to a SimpleSelQuestionViewModel in both directions. The
 * setter and the observer callbacks only set bits in dirtyFlags under the instance lock and then
 * request a rebind. executeBindings later takes and clears all bits at once and reads from the
 * view model only the values whose bits are set. It re-registers the six LiveData values and one
 * ObservableField on slots 0 to 6, then writes them into the text views, the comment layout and
 * the next button. Edits to the description field travel back through descriptionListener into the
 * view model's descriptionText, whose observer sets flag 8 and so starts another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel.SimpleSelQuestionViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

/**
 * Binds the question screen to a SimpleSelQuestionViewModel. Bits 0 to 6 follow localFieldId, 128
 * marks a new view model and 256 a full rebind. Bits 512 and 1024 are set only inside executeBindings(), to
 * record the isValid result.
 */
public class SimpleSelQuestionBindingImpl extends SimpleSelQuestionBinding {
    /**
     * Maps layout ids to array slots 8 to 15 for views that carry only an id; slots 0 to 7 are not
     * listed here and are found by mapBindings without this table.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    /**
     * Every read and write after construction holds the instance lock; the value is -1 only
     * between the constructor's assignment and its invalidateAll call.
     */
    public long dirtyFlags;
    /**
     * Built once per binding in the constructor and handed to the description field's text watcher
     * on each full rebind.
     */
    public androidx.databinding.InverseBindingListener descriptionListener;
    /**
     * Slots 0, 5 and 6 are the only mapped views not passed to the superclass constructor, so this
     * class keeps them in its own fields.
     */
    public final ConstraintLayout rootLayout;
    public final TextInputEditText descriptionEditText;
    public final TextView titleText;

    static {
        ID_TO_INDEX.put(R.id.nestedScrollView3, 8);
        ID_TO_INDEX.put(R.id.relativeLayout, 9);
        ID_TO_INDEX.put(R.id.questionDescription, 10);
        ID_TO_INDEX.put(R.id.textView17, 11);
        ID_TO_INDEX.put(R.id.dateInputLayout, 12);
        ID_TO_INDEX.put(R.id.view3, 13);
        ID_TO_INDEX.put(R.id.textView18, 14);
        ID_TO_INDEX.put(R.id.descriptionInputLayout, 15);
    }

    /**
     * Maps the inflated view tree into a 16-entry array first, then hands it to the private
     * constructor, where a view of the wrong type in any slot fails its cast.
     */
    public SimpleSelQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view));
    }

    private SimpleSelQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent2, View view, Object[] objects) {
        // The 7 passed up is the number of observed fields, localFieldId 0 to 6.
        super(bindingComponent2, view, 7, (AppCompatButton) objects[7], (TextInputEditText) objects[2], (TextInputLayout) objects[12], (TextInputLayout) objects[15], (NestedScrollView) objects[8], (TextView) objects[10], (TextView) objects[1], (RelativeLayout) objects[9], (TextView) objects[11], (TextView) objects[14], (TextInputEditText) objects[4], (TextInputLayout) objects[3], (View) objects[13]);
        // Writes the edited text into descriptionText. With no view model or no field, the text is
        // dropped.
        this.descriptionListener = new androidx.databinding.InverseBindingListener() {
            // Runs on each change to the description field's text and reads the whole current
            // text, not just the changed part.
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SimpleSelQuestionBindingImpl.this.descriptionEditText);
                SimpleSelQuestionViewModel simpleSelQuestionViewModel = SimpleSelQuestionBindingImpl.this.viewModel;
                if ((simpleSelQuestionViewModel != null) & true) {
                    // Setting the value notifies this binding's slot 3 observer, which sets flag
                    // 8. The next pass then runs the 392 and 393 masks, so the description is
                    // written back to the field and the next button is re-evaluated.
                    androidx.lifecycle.MutableLiveData<String> descriptionText = simpleSelQuestionViewModel.getDescriptionText();
                    if ((descriptionText != null) & true) {
                        descriptionText.setValue(text);
                    }
                }
            }
        };
        // -1 sets every bit until invalidateAll below replaces it with 256.
        this.dirtyFlags = -1L;
        // Each bound view's layout tag, which mapBindings used to find it, is cleared once the
        // view is held in a field.
        this.nextButton.setTag(null);
        this.answerInput.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) objects[5];
        this.descriptionEditText = textInputEditText;
        textInputEditText.setTag(null);
        TextView textView = (TextView) objects[6];
        this.titleText = textView;
        textView.setTag(null);
        this.questionText.setTag(null);
        this.commentInput.setTag(null);
        this.commentLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // on that view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent2, View view) {
        // 16 is one more than the highest slot, 15, in ID_TO_INDEX.
        return ViewDataBinding.mapBindings(bindingComponent2, view, 16, null, ID_TO_INDEX);
    }

    /**
     * True from construction until the first pass, and again whenever a setter or observer has set
     * a bit since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits. 256 is in every mask in executeBindings(), so the next pass refreshes all
            // views and attaches the listener.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot each value was registered on in executeBindings, and slot k sets
     * flag 1 << k. For example, a dateText change arrives as slot 4 and sets 16, so the next pass
     * rewrites only answerInput through the 400 mask. Only BR._all counts as a change; returning
     * true lets ViewDataBinding request a rebind, while false schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            LiveData data = (LiveData) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            LiveData data = (LiveData) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 2) {
            LiveData data = (LiveData) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 3) {
            androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 4) {
            LiveData data = (LiveData) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 5) {
            LiveData data = (LiveData) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 6) {
            return false;
        } else {
            // Slot 6 holds the error message, an ObservableField rather than LiveData, registered
            // through updateRegistration instead of updateLiveDataRegistration.
            ObservableField field = (ObservableField) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Takes the bits and zeroes the field in one locked step, so a change that arrives during the
     * pass sets a fresh bit and is handled by the next pass instead of being lost. All reads come
     * first and all view writes after.
     */
    @Override
    public void executeBindings() {
        long flags;
        boolean valid;
        String descriptionCount;
        String timeText;
        LiveData descriptionData;
        String dateText;
        String title;
        String errorMessage;
        boolean errorEnabled;
        String description;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model. When it is null every read yields null
        // or false, so a full rebind clears the texts, disables the next button and drops the
        // registrations on slots 0 to 6.
        SimpleSelQuestionViewModel simpleSelQuestionViewModel = this.viewModel;
        // 511 covers bits 0 to 8. Bits 512 and 1024 are left out because dirtyFlags never carries
        // them.
        if ((511 & flags) != 0) {
            // 393 = 256 | 128 | 8 | 1. The next button depends on isValid (bit 0) and also on
            // descriptionText (bit 3), so a description edit re-evaluates it.
            long validFlags = flags & 393;
            if (validFlags != 0) {
                // Passing null unregisters slot 0, and safeUnbox turns a missing or null isValid
                // into false, so the button stays disabled until the view model reports true.
                LiveData isValidData = simpleSelQuestionViewModel != null ? simpleSelQuestionViewModel.isValid() : null;
                updateLiveDataRegistration(0, isValidData);
                valid = ViewDataBinding.safeUnbox(isValidData != null ? (Boolean) isValidData.getValue() : null);
                if (validFlags != 0) {
                    // Marks whether the description still has to be read to decide the button state
                    if (valid) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
            } else {
                valid = false;
            }
            // Each remaining mask is 384 (256|128) plus one slot's bit: 386 adds 2 for
            // descriptionCount, 388 adds 4 for timeText, 392 adds 8 for descriptionText, 400 adds
            // 16 for dateText, 416 adds 32 for title and 448 adds 64 for errorMessage. A single
            // field change therefore rereads only that field.
            if ((flags & 386) != 0) {
                LiveData<String> descriptionCountData = simpleSelQuestionViewModel != null ? simpleSelQuestionViewModel.getDescriptionCount() : null;
                updateLiveDataRegistration(1, descriptionCountData);
                if (descriptionCountData != null) {
                    descriptionCount = descriptionCountData.getValue();
                } else {
                    descriptionCount = null;
                }
            } else {
                descriptionCount = null;
            }
            if ((flags & 388) != 0) {
                LiveData<String> timeTextData = simpleSelQuestionViewModel != null ? simpleSelQuestionViewModel.getTimeText() : null;
                updateLiveDataRegistration(2, timeTextData);
                if (timeTextData != null) {
                    timeText = timeTextData.getValue();
                } else {
                    timeText = null;
                }
            } else {
                timeText = null;
            }
            if ((flags & 392) != 0) {
                if (simpleSelQuestionViewModel != null) {
                    descriptionData = simpleSelQuestionViewModel.getDescriptionText();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(3, descriptionData);
                if (descriptionData != null) {
                    description = (String) descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                descriptionData = null;
                description = null;
            }
            if ((flags & 400) != 0) {
                LiveData<String> dateTextData = simpleSelQuestionViewModel != null ? simpleSelQuestionViewModel.getDateText() : null;
                updateLiveDataRegistration(4, dateTextData);
                if (dateTextData != null) {
                    dateText = dateTextData.getValue();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            if ((flags & 416) != 0) {
                LiveData titleTextData = simpleSelQuestionViewModel != null ? simpleSelQuestionViewModel.getTitleText() : null;
                updateLiveDataRegistration(5, titleTextData);
                if (titleTextData != null) {
                    title = (String) titleTextData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((flags & 448) != 0) {
                ObservableField errorMessageField = simpleSelQuestionViewModel != null ? simpleSelQuestionViewModel.getErrorMessage() : null;
                updateRegistration(6, errorMessageField);
                if (errorMessageField != null) {
                    errorMessage = (String) errorMessageField.get();
                } else {
                    errorMessage = null;
                }
                // A null message and an empty message both leave the error off.
                errorEnabled = (errorMessage != null ? errorMessage.length() : 0) > 0;
            } else {
                errorMessage = null;
                errorEnabled = false;
            }
        } else {
            descriptionCount = null;
            timeText = null;
            descriptionData = null;
            valid = false;
            dateText = null;
            title = null;
            errorMessage = null;
            errorEnabled = false;
            description = null;
        }
        boolean descriptionNotEmpty;
        // This branch is reached only when valid is true. descriptionText is read again here so
        // the button check does not depend on whether the 392 branch ran. A null description
        // counts as empty.
        if ((flags & 1024) != 0) {
            if (simpleSelQuestionViewModel != null) {
                descriptionData = simpleSelQuestionViewModel.getDescriptionText();
            }
            // Registering slot 3 here keeps the observer on descriptionText even when the 392
            // branch did not run in this pass.
            updateLiveDataRegistration(3, descriptionData);
            if (descriptionData != null) {
                description = (String) descriptionData.getValue();
            }
            descriptionNotEmpty = (description != null ? description.length() : 0) > 0;
        } else {
            descriptionNotEmpty = false;
        }
        long validFlags = flags & 393;
        // With valid true and description "", the button is disabled; with valid true and "abc",
        // it is enabled. When validFlags is 0 the button is left as it is.
        boolean nextEnabled = validFlags != 0 && valid ? descriptionNotEmpty : false;
        if (validFlags != 0) {
            this.nextButton.setEnabled(nextEnabled);
        }
        // Each write reuses its read's mask, so a view whose value was not read in this pass is
        // left unchanged rather than overwritten with the null default.
        if ((flags & 400) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, dateText);
        }
        // This edit text is also the source of descriptionListener. TextViewBindingAdapter.setText
        // leaves a view alone when the new text matches its current text, so an edit echoed back
        // through the view model does not set the text again.
        if ((flags & 392) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, description);
        }
        if ((flags & 256) != 0) {
            // The listener is attached only on bit 256, which invalidateAll() sets. setViewModel() does not
            // reattach it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, null, null, null, this.descriptionListener);
        }
        if ((flags & 386) != 0) {
            // titleText shows descriptionCount; the title value goes to questionText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, descriptionCount);
        }
        if ((flags & 416) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, title);
        }
        if ((flags & 388) != 0) {
            // commentInput shows timeText, just as answerInput above shows dateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, timeText);
        }
        if ((flags & 448) != 0) {
            // setErrorEnabled follows with the flag derived from the same message, which is false
            // for a null or empty message.
            ViewExtensionsKt.setErrorText(this.commentLayout, errorMessage);
            this.commentLayout.setErrorEnabled(errorEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 280 is accepted. Any other id returns false.
        if (280 != variableId) {
            return false;
        }
        // A value of another type fails this cast with ClassCastException. Null is accepted, and
        // on the next pass every slot is unregistered.
        setViewmodel((SimpleSelQuestionViewModel) variable);
        return true;
    }

    @Override
    public void setViewmodel(SimpleSelQuestionViewModel simpleSelQuestionViewModel) {
        this.viewModel = simpleSelQuestionViewModel;
        synchronized (this) {
            // 128 is part of every field mask, so the next pass re-reads all values from the new
            // view model.
            this.dirtyFlags |= 128;
        }
        // Observers of this binding as an Observable see property id 280, the same id setVariable
        // accepts.
        notifyPropertyChanged(280);
        // Several setter or observer calls made before the pass only OR their bits together, and
        // one executeBindings handles them all.
        requestRebind();
    }
}

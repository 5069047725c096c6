/*
 * Connects a CsatViewModel to a layout of 29 mapped views and keeps those views in step with
 * eleven of the view model's observable properties. The constructors map the views once, hand most
 * of them to the superclass, and call invalidateAll so that the first pass binds everything.
 * setViewModel and the per-property change handlers, reached through onFieldChange, only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * just the marked properties, re-subscribes to them and pushes their values to the views.
 * mDirtyFlags is the state the two sides share, and the methods touch it only while synchronized
 * on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCommentLayout;
import com.seldetra.components.ratingbar.UIRatingBar;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.ui.csat.CsatViewModel;

public class CsatFragmentBinding extends CsatBinding {
    /**
     * Maps layout ids to slots 11 to 28 of the bindings array; slot 0 and slots 1 to 10 have no
     * entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout taken from slot 0; it is kept here because the superclass constructor
     * call does not receive it.
     */
    public final ConstraintLayout rootLayout7;
    /**
     * Bits 0x1 to 0x400 mark the eleven observed properties, 0x800 marks a new view model and
     * 0x1000 marks a full invalidation; the constructor replaces the initial -1 with 0x1000
     * through invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.seldetra.seldetra_belrodex.R.id.csatImageClose, 11);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatContent, 12);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatTextQuestion, 13);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatRating, 14);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.barrierRating, 15);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.chipGroup, 16);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatQuestionTextQuestion, 17);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatQuestionButtonCommentary, 18);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatQuestionTextSkip, 19);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatCommentaryTextQuestion, 20);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatCommentaryInputCommentary, 21);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatThanksImageCover, 22);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatThanksTextTitle, 23);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatErrorContainer, 24);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatErrorImageCover, 25);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatErrorTextTitle, 26);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatErrorTextDescription, 27);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.csatErrorButtonCommentary, 28);
    }

    public CsatFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count: one slot for the root at index 0 and one for each index up to 28.
        // The null argument describes no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private CsatFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots, matching ids 0 to 10 used by
        // updateRegistration and onFieldChange. Each cast must agree with the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 11
                , (Barrier) bindings[15]
                , (FlexboxLayout) bindings[16]
                , (AppCompatTextView) bindings[3]
                , (UIEditCommentLayout) bindings[21]
                , (AppCompatTextView) bindings[20]
                , (ConstraintLayout) bindings[12]
                , (ProgressButton) bindings[9]
                , (AppCompatButton) bindings[28]
                , (ConstraintLayout) bindings[24]
                , (AppCompatImageView) bindings[25]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[26]
                , (Group) bindings[5]
                , (Group) bindings[8]
                , (Group) bindings[4]
                , (Group) bindings[10]
                , (Group) bindings[6]
                , (AppCompatImageButton) bindings[11]
                , (ProgressButton) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[19]
                , (UIRatingBar) bindings[14]
                , (ProgressButton) bindings[7]
                , (AppCompatTextView) bindings[13]
                , (AppCompatImageView) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[2]);
        // Each view that executeBindings later writes to has its plain tag reset to null once
        // mapping is done.
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.ratingGroup.setTag(null);
        this.emojiGroup.setTag(null);
        this.commentGroup.setTag(null);
        this.thanksGroup.setTag(null);
        this.errorGroup.setTag(null);
        this.sendButton.setTag(null);
        this.footerText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        // Stores the binding on the root under the dataBinding id, so code holding only the root
        // view can get this binding back.
        root.setTag(com.seldetra.seldetra_belrodex.R.id.dataBinding, this);
        // Sets the 0x1000 bit and requests a rebind, so the first executeBindings pass reads every
        // property of whatever view model is set by then.
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Read once, so a setViewModel call during this pass cannot mix two view models; a null
        // view model leaves every value at its default.
        CsatViewModel csatViewModel = this.mViewModel;
        String title;
        int ratingThanksVisibility;
        int inputCommentVisibility;
        int inputRatingVisibility;
        boolean sendCommentLoading;
        boolean sendCommentEnabled;
        int ratingTextQuestionVisibility;
        int errorVisibility;
        int ratingSubmitButtonVisibility;
        int errorFooterVisibility;
        boolean submitEnabled;
        // Only the view model properties whose dirty bits are set are read
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each property mask joins its own bit with 0x800 and 0x1000. For the title, 0x1801 =
            // 0x1 | 0x800 | 0x1000, so a title change, a new view model or invalidateAll each
            // cause it to be re-read.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField viewModelTitle;
                if (csatViewModel != null) {
                    viewModelTitle = csatViewModel.getCsatTitleObserver();
                } else {
                    viewModelTitle = null;
                }
                // Moves the listener for local slot 0 to the current observable, so a later change
                // to it reaches onFieldChange with id 0; with no view model, null is passed
                // instead.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableInt viewModelErrorVisibility;
                if (csatViewModel != null) {
                    viewModelErrorVisibility = csatViewModel.getErrorVisibility();
                } else {
                    viewModelErrorVisibility = null;
                }
                updateRegistration(1, viewModelErrorVisibility);
                if (viewModelErrorVisibility != null) {
                    errorVisibility = viewModelErrorVisibility.get();
                } else {
                    // A missing observable yields 0, which as a visibility is View.VISIBLE, so
                    // with no view model the views that take these values are shown.
                    errorVisibility = 0;
                }
            } else {
                errorVisibility = 0;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean viewModelSubmitEnabled;
                if (csatViewModel != null) {
                    // The chips-visible flag of the view model is the value that decides whether
                    // the submit button is enabled.
                    viewModelSubmitEnabled = csatViewModel.getChipsVisible();
                } else {
                    viewModelSubmitEnabled = null;
                }
                updateRegistration(2, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    submitEnabled = viewModelSubmitEnabled.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableInt viewModelRatingSubmitButtonVisibility;
                if (csatViewModel != null) {
                    // One visibility value is read here and later applied to both the submit
                    // button and the send button.
                    viewModelRatingSubmitButtonVisibility = csatViewModel.getSubmitVisibility();
                } else {
                    viewModelRatingSubmitButtonVisibility = null;
                }
                updateRegistration(3, viewModelRatingSubmitButtonVisibility);
                if (viewModelRatingSubmitButtonVisibility != null) {
                    ratingSubmitButtonVisibility = viewModelRatingSubmitButtonVisibility.get();
                } else {
                    ratingSubmitButtonVisibility = 0;
                }
            } else {
                ratingSubmitButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableInt viewModelRatingThanksVisibility;
                if (csatViewModel != null) {
                    viewModelRatingThanksVisibility = csatViewModel.getThanksVisibility();
                } else {
                    viewModelRatingThanksVisibility = null;
                }
                updateRegistration(4, viewModelRatingThanksVisibility);
                if (viewModelRatingThanksVisibility != null) {
                    ratingThanksVisibility = viewModelRatingThanksVisibility.get();
                } else {
                    ratingThanksVisibility = 0;
                }
            } else {
                ratingThanksVisibility = 0;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableInt viewModelInputCommentVisibility;
                if (csatViewModel != null) {
                    viewModelInputCommentVisibility = csatViewModel.getCommentVisibility();
                } else {
                    viewModelInputCommentVisibility = null;
                }
                updateRegistration(5, viewModelInputCommentVisibility);
                if (viewModelInputCommentVisibility != null) {
                    inputCommentVisibility = viewModelInputCommentVisibility.get();
                } else {
                    inputCommentVisibility = 0;
                }
            } else {
                inputCommentVisibility = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt viewModelInputRatingVisibility;
                if (csatViewModel != null) {
                    viewModelInputRatingVisibility = csatViewModel.getRatingVisibility();
                } else {
                    viewModelInputRatingVisibility = null;
                }
                updateRegistration(6, viewModelInputRatingVisibility);
                if (viewModelInputRatingVisibility != null) {
                    inputRatingVisibility = viewModelInputRatingVisibility.get();
                } else {
                    inputRatingVisibility = 0;
                }
            } else {
                inputRatingVisibility = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean viewModelSendCommentLoading;
                if (csatViewModel != null) {
                    // The rate-loading flag drives the send button's loading state, and the
                    // rate-enabled flag in slot 8 drives its enabled state.
                    viewModelSendCommentLoading = csatViewModel.getRateLoading();
                } else {
                    viewModelSendCommentLoading = null;
                }
                updateRegistration(7, viewModelSendCommentLoading);
                if (viewModelSendCommentLoading != null) {
                    sendCommentLoading = viewModelSendCommentLoading.get();
                } else {
                    sendCommentLoading = false;
                }
            } else {
                sendCommentLoading = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean viewModelSendCommentEnabled;
                if (csatViewModel != null) {
                    viewModelSendCommentEnabled = csatViewModel.getRateEnabled();
                } else {
                    viewModelSendCommentEnabled = null;
                }
                updateRegistration(8, viewModelSendCommentEnabled);
                if (viewModelSendCommentEnabled != null) {
                    sendCommentEnabled = viewModelSendCommentEnabled.get();
                } else {
                    sendCommentEnabled = false;
                }
            } else {
                sendCommentEnabled = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableInt viewModelRatingTextQuestionVisibility;
                if (csatViewModel != null) {
                    // The question-visibility value is applied to emojiGroup.
                    viewModelRatingTextQuestionVisibility = csatViewModel.getQuestionVisibility();
                } else {
                    viewModelRatingTextQuestionVisibility = null;
                }
                updateRegistration(9, viewModelRatingTextQuestionVisibility);
                if (viewModelRatingTextQuestionVisibility != null) {
                    ratingTextQuestionVisibility = viewModelRatingTextQuestionVisibility.get();
                } else {
                    ratingTextQuestionVisibility = 0;
                }
            } else {
                ratingTextQuestionVisibility = 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableInt viewModelErrorFooterVisibility;
                if (csatViewModel != null) {
                    // The error-footer value controls errorGroup, while the error-visibility value
                    // from slot 1 controls footerText and divider.
                    viewModelErrorFooterVisibility = csatViewModel.getErrorFooterVisibility();
                } else {
                    viewModelErrorFooterVisibility = null;
                }
                updateRegistration(10, viewModelErrorFooterVisibility);
                if (viewModelErrorFooterVisibility != null) {
                    errorFooterVisibility = viewModelErrorFooterVisibility.get();
                } else {
                    errorFooterVisibility = 0;
                }
            } else {
                errorFooterVisibility = 0;
            }
        } else {
            // Defaults for the case where no bit is set; none of them reaches a view, because
            // every view write below is gated by a mask inside 0x1fff.
            title = null;
            errorFooterVisibility = 0;
            ratingTextQuestionVisibility = 0;
            errorVisibility = 0;
            ratingSubmitButtonVisibility = 0;
            inputRatingVisibility = 0;
            sendCommentLoading = false;
            ratingThanksVisibility = 0;
            inputCommentVisibility = 0;
            sendCommentEnabled = false;
            submitEnabled = false;
        }
        // Views are written only when their property's mask matched, so properties that did not
        // change leave their views untouched.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Both buttons share the slot 3 visibility, so a change to it shows or hides them
            // together.
            this.submitButton.setVisibility(ratingSubmitButtonVisibility);
            this.sendButton.setVisibility(ratingSubmitButtonVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Bit 0x4 from slot 2, a new view model or a full invalidation triggers this write and
            // no other.
            this.submitButton.setButtonEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.ratingGroup.setVisibility(inputRatingVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.emojiGroup.setVisibility(ratingTextQuestionVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.commentGroup.setVisibility(inputCommentVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.thanksGroup.setVisibility(ratingThanksVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.errorGroup.setVisibility(errorFooterVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.sendButton.setButtonEnabled(sendCommentEnabled);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.sendButton.setButtonLoading(sendCommentLoading);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // footerText and divider share the slot 1 error visibility.
            this.footerText.setVisibility(errorVisibility);
            this.divider.setVisibility(errorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit, including 0x800 or 0x1000, is still waiting for
        // executeBindings.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so pending property bits are dropped; because 0x1000 is
            // in every property mask, the next pass re-reads all eleven properties anyway.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 67 is the one variable id this binding accepts, and it is routed to setViewModel;
            // any other id returns false and the value is ignored. A value of another type fails
            // the cast with a ClassCastException.
            if (67 == variableId) {
                    setViewModel((com.seldetra.seldetra_belrodex.ui.csat.CsatViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }


        @Override
        public void setViewModel(com.seldetra.seldetra_belrodex.ui.csat.CsatViewModel viewModel1) {
            // Stores the view model outside the lock, then sets 0x800 so that every property is
            // re-read and re-registered against the new model on the next pass. For example, flags
            // of 0 become 0x800, and 0x800 & 0x1801 is nonzero, so the title is fetched again.
            this.mViewModel = viewModel1;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            // Tells listeners on this binding that variable 67 changed, before the rebind is
            // requested.
            notifyPropertyChanged(67);
            requestRebind();
        }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case casts to the type
        // registered in that slot, and its handler sets bit 1 << slot; for example, slot 5 sets
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRatingSubmitButtonVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelRatingThanksVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelInputCommentVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelInputRatingVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSendCommentLoading((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSendCommentEnabled((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRatingTextQuestionVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelErrorFooterVisibility((ObservableInt) object, fieldId);
        }
        // An id outside 0 to 10 is not one of this binding's registrations and changes nothing.
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all, meaning the whole observable changed, marks the title dirty; any other
        // field id returns false and schedules nothing here.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(ObservableInt ViewModelErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingSubmitButtonVisibility(ObservableInt ViewModelRatingSubmitButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingThanksVisibility(ObservableInt ViewModelRatingThanksVisibility, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCommentVisibility(ObservableInt ViewModelInputCommentVisibility, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputRatingVisibility(ObservableInt ViewModelInputRatingVisibility, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 forms part of the 0x1880 mask, which sets the send button's loading state.
     */
    private boolean onChangeViewModelSendCommentLoading(ObservableBoolean ViewModelSendCommentLoading, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCommentEnabled(ObservableBoolean ViewModelSendCommentEnabled, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingTextQuestionVisibility(ObservableInt ViewModelRatingTextQuestionVisibility, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the highest property bit; combined with 0x800 and 0x1000 it forms the 0x1c00
     * mask used for errorGroup.
     */
    private boolean onChangeViewModelErrorFooterVisibility(ObservableInt ViewModelErrorFooterVisibility, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }

}

/*
 * Keeps the question screen's views in step with a view model and a list adapter through one
 * bitmask of pending changes. Setters and observable callbacks only set bits in dirtyFlags under
 * the instance lock and ask for a rebind. executeBindings later takes and clears the bits, rereads
 * each observable whose bit or the view-model bit is set, re-registers listeners on it and writes
 * only the views those bits cover. The two text views also bind back, so edits in them are written
 * into the view model's question fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zalnolio.listeners.ZalnoLioAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.forgetui.question.ZalnoLioViewModel;

/**
 * Binds the forgot-question screen to a ZalnoLioViewModel and a ZalnoLioAdapter. The bits of
 * dirtyFlags are 0x1 contentMutable, 0x2 firstQuestion, 0x4 secondQuestion, 0x8 loadingMutable,
 * 0x10 viewModel, 0x20 questionItem and 0x40 full invalidation. Every mask tested in
 * executeBindings includes 0x40, so a full invalidation refreshes every view.
 */
public class ZalnoLioBindingImpl extends ZalnoLioBinding {
    /**
     * Views reached by id rather than by binding tag, mapped to their slots 7 to 12 in the array
     * that mapBindings fills; the constructor casts those slots to the views the base class
     * exposes.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Reverse half of the two-way text binding on subtitle: each text change is copied into the
     * view model's firstQuestion. With no view model, or a null firstQuestion, the edit is
     * dropped.
     */
    public androidx.databinding.InverseBindingListener subtitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ZalnoLioBindingImpl.this.subtitle);
            ZalnoLioViewModel viewModel = ZalnoLioBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> firstQuestion = viewModel.getFirstQuestion();
                if (firstQuestion != null) {
                    firstQuestion.set(text);
                }
            }
        }
    };
    /**
     * Same as above for errorText, which writes into secondQuestion rather than firstQuestion.
     */
    public androidx.databinding.InverseBindingListener errorTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ZalnoLioBindingImpl.this.errorText);
            ZalnoLioViewModel viewModel = ZalnoLioBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> secondQuestion = viewModel.getSecondQuestion();
                if (secondQuestion != null) {
                    secondQuestion.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-invalidation bit before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout8;
    public final ConstraintLayout contentLayout;

    static {
        VIEW_IDS.put(R.id.zalnoLioTextTitle, 7);
        VIEW_IDS.put(R.id.zalnoLioTextDescription, 8);
        VIEW_IDS.put(R.id.uiEditValidateDate, 9);
        VIEW_IDS.put(R.id.zalnoLioContentAnswer, 10);
        VIEW_IDS.put(R.id.uiTextSubTitleProduct, 11);
        VIEW_IDS.put(R.id.zalnoLioButtonNext, 12);
    }

    public ZalnoLioBindingImpl(androidx.databinding.DataBindingComponent d, View v) {
        // 13 is the total slot count: slots 0 to 6 hold the tagged views, 7 to 12 the ones listed
        // in VIEW_IDS.
        this(d, v, ViewDataBinding.mapBindings(d, v, 13, null, VIEW_IDS));
    }

    private ZalnoLioBindingImpl(androidx.databinding.DataBindingComponent b, View v, Object[] t) {
        // 4 is the number of observable slots, matching the ids 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(b, v, 4
            , (ConstraintLayout) t[5]
            , (ProgressButton) t[12]
            , (ConstraintLayout) t[10]
            , (RecyclerView) t[4]
            , (TextView) t[8]
            , (TextView) t[7]
            , (TextView) t[2]
            , (ShimmerFrameLayout) t[6]
            , (UIEditCustomLayout) t[9]
            , (TextView) t[11]
            , (TextView) t[3]
            );
        // The layout tags that let mapBindings locate these views are cleared once the views are
        // held.
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        this.subtitle.setTag(null);
        this.loadingShimmer.setTag(null);
        this.rootLayout8 = (ConstraintLayout) t[0];
        this.rootLayout8.setTag(null);
        this.contentLayout = (ConstraintLayout) t[1];
        this.contentLayout.setTag(null);
        this.errorText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        v.setTag(R.id.dataBinding, this);
        // Makes the first pass set every view, the adapter and both text watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the two variable ids this layout declares are accepted; any other id returns false
        // so the caller can tell the variable does not belong here.
        switch (variableId) {
            case 221:
                setViewModel((ZalnoLioViewModel) variable);
                break;
            case 6:
                setQuestionItem((ZalnoLioAdapter) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setQuestionItem(ZalnoLioAdapter QuestionItem) {
        this.mQuestionItem = QuestionItem;
        // dirtyFlags is shared with the observable callbacks and executeBindings, so every read
        // and write of it takes the instance lock.
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        // Only schedules a pass; the adapter reaches the RecyclerView when executeBindings sees
        // bit 0x20.
        requestRebind();
    }

    @Override
    public void setViewModel(ZalnoLioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(221);
        // Bit 0x10 is in every view-model mask, so the next pass rereads all four observables from
        // the new view model and moves the listeners onto them.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot then clear under the lock: a change that lands while this pass runs sets a
            // fresh bit and is handled by the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ZalnoLioViewModel viewModel = mViewModel;
        ZalnoLioAdapter questionItem = mQuestionItem;
        String viewModelSecondQuestion;
        int viewModelLoadingMutableVisibility;
        String viewModelFirstQuestion;
        int viewModelContentMutableVisibility;

        // 0x5f covers the four observable bits, the view-model bit and the full bit; when only the
        // adapter changed (0x20) all four reads are skipped.
        if ((dirtyFlags & 0x5fL) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                // read viewModel.contentMutable
                ObservableInt contentMutable = null;
                if (viewModel != null) {
                    contentMutable = viewModel.getContentVisibility();
                }
                // Moves slot 0's listener to the current observable, or drops it when the view
                // model or the field is null, so later changes reach onFieldChange.
                updateRegistration(0, contentMutable);
                if (contentMutable != null) {
                    viewModelContentMutableVisibility = contentMutable.get();
                } else {
                    // A missing observable yields 0, which is View.VISIBLE, so the views stay
                    // shown without a view model.
                    viewModelContentMutableVisibility = 0;
                }
            } else {
                viewModelContentMutableVisibility = 0;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                // read viewModel.firstQuestion
                ObservableField<String> firstQuestion = null;
                if (viewModel != null) {
                    firstQuestion = viewModel.getFirstQuestion();
                }
                updateRegistration(1, firstQuestion);
                if (firstQuestion != null) {
                    viewModelFirstQuestion = firstQuestion.get();
                } else {
                    viewModelFirstQuestion = null;
                }
            } else {
                viewModelFirstQuestion = null;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                // read viewModel.secondQuestion
                ObservableField<String> secondQuestion = null;
                if (viewModel != null) {
                    secondQuestion = viewModel.getSecondQuestion();
                }
                updateRegistration(2, secondQuestion);
                if (secondQuestion != null) {
                    viewModelSecondQuestion = secondQuestion.get();
                } else {
                    viewModelSecondQuestion = null;
                }
            } else {
                viewModelSecondQuestion = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                // read viewModel.loadingMutable
                ObservableInt loadingMutable = null;
                if (viewModel != null) {
                    loadingMutable = viewModel.getProgressVisibility();
                }
                updateRegistration(3, loadingMutable);
                if (loadingMutable != null) {
                    viewModelLoadingMutableVisibility = loadingMutable.get();
                } else {
                    viewModelLoadingMutableVisibility = 0;
                }
            } else {
                viewModelLoadingMutableVisibility = 0;
            }
        } else {
            // Placeholders only: each write below that uses these values tests a mask inside 0x5f,
            // so none of those writes runs on this path.
            viewModelFirstQuestion = null;
            viewModelLoadingMutableVisibility = 0;
            viewModelContentMutableVisibility = 0;
            viewModelSecondQuestion = null;
        }
        // Example: firstQuestion changes, so only 0x2 is set; 0x2 & 0x51 is 0, so both layouts
        // keep their visibility and only the subtitle text is written under 0x52.
        if ((dirtyFlags & 0x51L) != 0L) {
            // rootLayout and contentLayout share one visibility value, read from
            // getContentVisibility.
            this.rootLayout.setVisibility(viewModelContentMutableVisibility);
            this.contentLayout.setVisibility(viewModelContentMutableVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.list.setAdapter(questionItem);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelFirstQuestion);
        }
        // Watchers are attached only when the full bit is set, not on every field change; each
        // full pass hands over the same two listener objects.
        if ((dirtyFlags & 0x40L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitle, null, null, null, subtitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, errorTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            this.loadingShimmer.setVisibility(viewModelLoadingMutableVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelSecondQuestion);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, the full bit included, waits for a pass.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x40 is in every mask, so any bits it overwrites would be
            // covered anyway.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 content visibility, 1
        // firstQuestion, 2 secondQuestion, 3 loading visibility; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentMutableVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFirstQuestion((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondQuestion((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingMutableVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    // a field id of 0 stands for a change of the whole observable
    private boolean onChangeViewModelContentMutableVisibility(ObservableInt ViewModelContentMutableVisibility, int fieldId) {
        // Any other field id is ignored and returns false, leaving the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstQuestion(ObservableField<String> ViewModelFirstQuestion, int fieldId) {
        // Marks bit 0x2, which the next pass maps to the subtitle text only.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondQuestion(ObservableField<String> ViewModelSecondQuestion, int fieldId) {
        // Marks bit 0x4, consumed only by the errorText write.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingMutableVisibility(ObservableInt ViewModelLoadingMutableVisibility, int fieldId) {
        // Marks bit 0x8, consumed only by the loadingShimmer visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}

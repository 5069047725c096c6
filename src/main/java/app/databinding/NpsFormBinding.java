/*
 * Binds the NPS form layout to an NpsViewModel and an NpsOptionsAdapter, keeping the status text,
 * comment input, send button, progress bar and options list in step with them. Setters and
 * observable change callbacks record pending work by OR-ing bits into dirtyFlags and requesting a
 * rebind. executeBindings() later takes and clears those bits under the lock, then updates only
 * the views whose mask matches. Five observable fields of the view model are watched through
 * registration slots 0 to 4, and each slot sets its own bit. Typed comment text flows back into
 * the view model through the inverse listener, and send-button clicks arrive at onItemClick().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel;

import app.ui.listeners.ClickListenerWrapper;
import app.ui.nps.options.NpsOptionsAdapter;

/**
 * Binding for the NPS form. Dirty bits: 0x1 comment length, 0x2 send enabled, 0x4 thank-you
 * visibility, 0x8 comment, 0x10 detail visibility, 32 npsViewModel, 64 formDetail, and 128 the
 * full refresh set by invalidateAll().
 */
public class NpsFormBinding extends NpsBinding implements ClickListenerWrapper.ClickAction {

    /**
     * Maps layout view ids to indices 7 to 12 of the bindings array, for the views mapBindings()
     * locates by id in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Text listener for the comment input, attached once in executeBindings(). It does nothing when there is no
     * view model or its comment field is null.
     */
    public androidx.databinding.InverseBindingListener commentEditTextandroidTextAttr = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed comment back into npsViewModel's comment field
            String callbackArg_01 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(npsCommentInput);
            // npsViewModel.comment != null
            boolean npsViewModelCommentJavaLangObjectNull5 = false;
            // npsViewModel
            NpsViewModel npsViewModel = NpsFormBinding.this.mNpsViewModel;
            // npsViewModel.comment
            ObservableField<String> npsViewModelComment = null;
            // npsViewModel != null
            boolean npsViewModelJavaLangObjectNull5 = (npsViewModel) != (null);
            if (npsViewModelJavaLangObjectNull5) {
                // Setting the field marks bit 0x8 when the value actually changes, so executeBindings() writes
                // the same text back to the input.
                npsViewModelComment = npsViewModel.getCommentObservable();

                npsViewModelCommentJavaLangObjectNull5 = (npsViewModelComment) != (null);
                if (npsViewModelCommentJavaLangObjectNull5) {
                    npsViewModelComment.set(callbackArg_01);
                }
            }
        }
    };

    /**
     * All bits start set, until the constructor's invalidateAll() replaces them with 128.
     */
    public long dirtyFlags = -1l;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View.OnClickListener mCallback36;

    static {
        // These six views (toolbar, scroll view, image, title and the two rate labels) have no
        // binding expressions and are only handed to the superclass.
        sViewsWithIds.put(R.id.nps_toolbar, 7);
        sViewsWithIds.put(R.id.nps_main_scroll, 8);
        sViewsWithIds.put(R.id.nps_image, 9);
        sViewsWithIds.put(R.id.nps_title, 10);
        sViewsWithIds.put(R.id.nps_min_rate, 11);
        sViewsWithIds.put(R.id.nps_max_rate, 12);
    }

    public NpsFormBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The bindings array holds 13 views, indices 0 to 12: indices 0 to 6 are the views that
        // carry bindings, and 7 to 12 come from sViewsWithIds.
        this(component, root, mapBindings(
            component, root, 13, null, sViewsWithIds
        ));
    }

    private NpsFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The count 5 is the number of observable registration slots, matching slots 0 to 4 in
        // updateRegistration() and onFieldChange(). Each cast assumes the layout's view type at
        // that index.
        super(component, root, 5, (AppCompatButton) bindings[5], (TextInputEditText) bindings[3],
                (AppCompatImageView) bindings[9], (TextInputLayout) bindings[2],
                (NestedScrollView) bindings[8], (TextView) bindings[12], (TextView) bindings[11],
                (RecyclerView) bindings[1], (TextView) bindings[10], (MaterialToolbar) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once they are mapped, so only the root carries a
        // binding tag, stored below under R.id.dataBinding.
        this.mboundView0.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.npsSendButton.setTag(null);
        this.npsCommentInput.setTag(null);
        this.npsCommentLayout.setTag(null);
        this.npsRecyclerOptions.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created before invalidateAll(), so it is already set when executeBindings() attaches it on the
        // first full refresh. Source id 1 is what reaches _internalCallbackOnItemClick.
        this.mCallback36 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 145 and 6 are the ones the setters pass to notifyPropertyChanged(). Any other id
        // returns false and changes nothing. A variable of the wrong type throws
        // ClassCastException.
        if (145 == variableId) {
            setNpsViewModel((NpsViewModel) variable);
        }
        else if (6 == variableId) {
            setFormDetail((NpsOptionsAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormDetail(@Nullable NpsOptionsAdapter formDetail) {
        this.mFormDetail = formDetail;
        synchronized (this) {
            // Bit 64 reaches only the adapter step in executeBindings(). It lies outside mask 191,
            // so no view model field is read again.
            dirtyFlags|=64l;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setNpsViewModel(@Nullable NpsViewModel npsViewModel) {
        this.mNpsViewModel = npsViewModel;
        synchronized (this) {
            // Bit 32 is in all five view model masks, so the next pass rereads every observable,
            // moves the registrations onto the new view model's fields and rewrites those views.
            // The adapter and the listeners stay as they are.
            dirtyFlags|=32l;
        }
        notifyPropertyChanged(145);
        requestRebind();
    }

    // send button click: starts sending the NPS answer
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // npsViewModel
        NpsViewModel npsViewModel = this.mNpsViewModel;

        // npsViewModel != null
        boolean npsViewModelJavaLangObjectNull = (npsViewModel) != (null);
        // A click while no view model is set does nothing. sourceId and the view are not checked,
        // so any wrapper routed here calls sendNpsAnswer().
        if (npsViewModelJavaLangObjectNull) {
            npsViewModel.sendNpsAnswer();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so bits set by a change during this pass
        // survive for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean npsViewModelButtonSendEnable4 = false;
        NpsViewModel npsViewModel = this.mNpsViewModel;
        NpsOptionsAdapter formDetail = this.mFormDetail;
        String npsViewModelCommentGetProjectDetail1 = null;
        String npsViewModelMessageLength1 = null;
        int visibilityViewModelGetDetailVisibilityObservableInt7 = 0;
        int visibilityViewModelThankYouVisibility4 = 0;
        // flag14 tests bits 64 and 128, the only cases in which the options adapter is set again.
        long flag14 = 192l & dirtyFlags;
        // Mask 191 is every bit except 64, so a change to the adapter alone skips all view model
        // reads. Each inner mask is 128 | 32 plus one field bit; for example, 161 = 128 + 32 + 1
        // for the comment length.
        if ((dirtyFlags & 191l) != 0) {
            if ((dirtyFlags & 161l) != 0) {
                //read viewModel.commentLength
                final ObservableField<String> commentLength = (npsViewModel != null
                        ? npsViewModel.getCommentLengthObserver() : null);

                // Registering slot 0 attaches a listener to this observable and drops the one on
                // any earlier object, and a null observable just clears the slot.
                updateRegistration(0, commentLength);

                npsViewModelMessageLength1 = (commentLength != null ? (String) commentLength.get() : null);
            }
            if ((dirtyFlags & 162l) != 0) {
                //read viewModel.getButtonSendEnable
                final ObservableBoolean buttonSendEnable = (npsViewModel != null ? npsViewModel.getButtonSendEnableObserver() : null);
                updateRegistration(1, buttonSendEnable);

                npsViewModelButtonSendEnable4 = (buttonSendEnable != null ? buttonSendEnable.get() : false);
            }
            if ((dirtyFlags & 164l) != 0) {
                //read viewModel.thankYouVisibility
                final ObservableInt thankYouVisibility = (npsViewModel != null
                        ? npsViewModel.getThankYouVisibility() : null);
                updateRegistration(2, thankYouVisibility);

                // A missing view model yields 0, which is View.VISIBLE.
                visibilityViewModelThankYouVisibility4 = (thankYouVisibility != null ? thankYouVisibility.get() : 0);
            }
            if ((dirtyFlags & 168l) != 0) {
                //read viewModel.getComment
                final ObservableField<String> comment = (npsViewModel != null ? npsViewModel.getCommentObservable() : null);
                updateRegistration(3, comment);

                npsViewModelCommentGetProjectDetail1 = (comment != null ? (String) comment.get() : null);
            }
            if ((dirtyFlags & 176l) != 0) {
                //read viewModel.getDetailVisibility
                final ObservableInt detailVisibility = (npsViewModel != null ? npsViewModel.getDetailVisibility() : null);
                updateRegistration(4, detailVisibility);

                visibilityViewModelGetDetailVisibilityObservableInt7 = (detailVisibility != null ? detailVisibility.get() : 0);
            }
        }
        // Each apply block reuses its read mask, so a default left by a skipped read is never
        // written to a view. Example: a comment-length change sets bit 1. 1 & 161 is non-zero, so
        // statusText gets the new text, while 1 & 176 and 192 & 1 are zero, so its visibility and
        // the adapter are left alone.
        if ((dirtyFlags & 161l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, npsViewModelMessageLength1);
        }
        if ((dirtyFlags & 176l) != 0) {
            // Detail visibility drives both the status text and the comment layout.
            this.statusText.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt7);
            npsCommentLayout.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt7);
        }
        if ((dirtyFlags & 164l) != 0) {
            progressBar.setVisibility(visibilityViewModelThankYouVisibility4);
        }
        if ((dirtyFlags & 162l) != 0) {
            npsSendButton.setEnabled(npsViewModelButtonSendEnable4);
        }
        // Listeners are attached only on a full refresh. A new view model does not reattach them,
        // because the click and text handlers read mNpsViewModel when they run.
        if ((dirtyFlags & 128l) != 0) {
            npsSendButton.setOnClickListener(mCallback36);
            // Passing nulls for the before, on and after callbacks leaves only the inverse
            // listener to be called on text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.npsCommentInput, null, null, null, commentEditTextandroidTextAttr);
        }
        if ((dirtyFlags & 168l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.npsCommentInput, npsViewModelCommentGetProjectDetail1);
        }
        if (flag14 != 0) {
            // A null adapter is passed through unchanged and detaches any earlier one.
            npsRecyclerOptions.setAdapter(formDetail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 128 that invalidateAll() leaves until its
            // pass runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags, because 128 alone selects every block in executeBindings().
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variable, Object object, int variableId) {
        // The slot number is the index given to updateRegistration() in executeBindings(), and
        // returning true makes the caller request a rebind. Unknown slots return false.
        switch (variable) {
            case 0 :
                return onChangeViewModelCommentLength((ObservableField<String>) object, variableId);
            case 1 :
                return onChangeViewModelButtonSendEnable((ObservableBoolean) object, variableId);
            case 2 :
                return onChangeViewModelThankYouVisibility((ObservableInt) object, variableId);
            case 3 :
                return onChangeViewModelComment((ObservableField<String>) object, variableId);
            case 4 :
                return onChangeViewModelDetailVisibility((ObservableInt) object, variableId);
        }
        return false;
    }

    private boolean onChangeViewModelCommentLength(ObservableField<String> viewModelCommentLength, int variableId) {
        // Field id 0 is what ObservableField.set() sends for a whole-value change. Any other id is
        // ignored and returns false, so no rebind is requested.
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonSendEnable(ObservableBoolean viewModelButtonSendEnable, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThankYouVisibility(ObservableInt viewModelThankYouVisibility, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 comes from outside sets and also from the inverse listener when it stores the user's
     * typing.
     */
    private boolean onChangeViewModelComment(ObservableField<String> viewModelComment, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass apply visibility again to both statusText and the comment
     * layout.
     */
    private boolean onChangeViewModelDetailVisibility(ObservableInt viewModelDetailVisibility, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
}

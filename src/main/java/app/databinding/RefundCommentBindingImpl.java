/*
 * Binds a refund comment form to a RefundViewModel. The comment input is two-way bound to the view
 * model's comment field, while the title text, the save button's enabled state and the progress
 * bar visibility follow three more observables. Setting the view model, or a change in any
 * observable, sets a bit in dirtyFlags and requests a rebind. executeBindings then reads each
 * dirty observable, re-registers it under its local index 0 to 3 and writes only the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.comments.RefundViewModel;

public class RefundCommentBindingImpl extends RefundCommentsBinding {

    /**
     * Only slots 5 to 8 are looked up by id. Slots 1 to 4 (the input, title, save button and
     * progress bar) carry binding expressions, so mapBindings finds them through their layout tags
     * instead.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ProgressBar progressBar;

    /**
     * The all-ones start value is replaced by 0x20 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    // Pushes the typed text back into the view model's comment field
    public InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text on each change. Nothing is written when the view
            // model or its comment field is null, so text typed before setViewModel is not pushed
            // anywhere.
            String textString = TextViewBindingAdapter.getTextString(commentInput);
            RefundViewModel viewModel = RefundCommentBindingImpl.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> comment = viewModel.getComment();

                if (comment != null)
                    comment.set(textString);
            }
        }
    };

    static {
        viewIndices.put(R.id.commentContentInformation, 5);
        viewIndices.put(R.id.commentTitle, 6);
        viewIndices.put(R.id.commentDetail, 7);
        viewIndices.put(R.id.commentInput, 8);
    }

    public RefundCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private RefundCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {

        // Passing 4 reserves four local observable slots, one for each case 0 to 3 in
        // onFieldChange and each registration in executeBindings. The superclass's commentInput
        // and saveButton fields have their tags cleared alongside the fields this class adds.
        super(bindingComponent, root, 4, (ConstraintLayout) views[5], (AppCompatTextView) views[7],
                (TextInputEditText) views[1], (TextInputLayout) views[8], (AppCompatButton) views[3],
                (AppCompatTextView) views[6]);
        this.commentInput.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) views[2]);
        this.titleText.setTag(null);
        this.progressBar = ((ProgressBar) views[4]);
        this.progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 230 is the view model's generated variable id, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false, so the caller knows
        // it was not handled.
        if (230 == variableId) {
            setViewModel((RefundViewModel) value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(RefundViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask that executeBindings tests except the watcher's. So a new
            // view model rereads all four observables and rewrites every bound view, but does not
            // attach the text watcher again.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(230);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        // field is the local index used in updateRegistration. Each case sets its own bit only
        // when fieldId is BR._all; other property ids return false and cause no rebind.
        switch (field) {
            case 0: {
                ObservableField<String> observableField = (ObservableField<String>)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField<String> observableField = (ObservableField<String>)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableInt observableInt = (ObservableInt)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String selectedTitle;
        boolean enabled;
        String comment;
        int progressVisibility;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during the view
            // updates below therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefundViewModel viewModel = this.viewModel;

        // Flag bits 0x1-0x8: observed fields 0-3, 0x10: view model, 0x20: full rebind
        if ((0x3FL & dirtyFlags) != 0L) {
            // Mask 0x31 means the comment size field, the view model or a full rebind changed. For
            // example, a change in field 0 alone gives flags 0x1, which passes this test but fails
            // 0x32, 0x34 and 0x38, so only the title text is rewritten.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField commentSize;
                if (viewModel != null) {
                    commentSize = (ObservableField) viewModel.getCommentSizeObserver();
                }
                else {
                    commentSize = null;
                }
                // Re-registering on each read moves the listener to whatever observable the view
                // model returns now, and drops the listener when that value is null.
                updateRegistration(0, commentSize);

                if (commentSize != null) {
                    selectedTitle = (String) commentSize.get();
                }
                else {
                    selectedTitle = null;
                }
            }
            else {
                selectedTitle = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableBoolean enableSend;
                if (viewModel != null) {
                    enableSend = (ObservableBoolean) viewModel.getEnableSendRefundObserver();
                }
                else {
                    enableSend = null;
                }
                updateRegistration(1, enableSend);

                if (enableSend != null) {
                    enabled = enableSend.get();
                }
                else {
                    enabled = false;
                }
            }
            else {
                enabled = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField commentField;
                if (viewModel != null) {
                    commentField = viewModel.getComment();
                }
                else {
                    commentField = null;
                }
                updateRegistration(2, commentField);

                if (commentField != null) {
                    comment = (String) commentField.get();
                }
                else {
                    comment = null;
                }
            }
            else {
                comment = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableInt visibleProgress;
                if (viewModel != null) {
                    visibleProgress = (ObservableInt) viewModel.getVisibleProgressObserver();
                }
                else {
                    visibleProgress = null;
                }
                updateRegistration(3, visibleProgress);

                if (visibleProgress != null) {
                    progressVisibility = visibleProgress.get();
                }
                else {
                    // A missing visibility observable yields 0, which is View.VISIBLE, so the
                    // progress bar shows.
                    progressVisibility = 0;
                }
            }
            else {
                progressVisibility = 0;
            }
        }
        else {
            // These defaults are never written, since every view update below tests a mask inside
            // 0x3F.
            progressVisibility = 0;
            selectedTitle = null;
            enabled = false;
            comment = null;
        }
        if ((0x34L & dirtyFlags) != 0L) {
            // Writing the comment back into the input can fire the watcher.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // stops that round trip from repeating.
            TextViewBindingAdapter.setText(this.commentInput, comment);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The watcher is attached only on a full rebind (after construction or invalidateAll),
            // so ordinary updates do not add it again.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.commentWatcher);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            this.saveButton.setEnabled(enabled);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, selectedTitle);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, yet every mask in executeBindings includes it, so all views are
            // refreshed and the watcher is attached.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}

/*
 * Drives a document-upload screen from a DocumentViewModel and a FileAdapter through the data
 * binding runtime. Nine observables from the view model are registered at local field ids 0 to 8;
 * a change at slot n arrives in onFieldChange and sets dirty bit 1 << n, while setViewModel sets
 * 512, setDocument sets 1024 and invalidateAll sets 2048. executeBindings reads and clears the
 * bits under the lock, rereads and re-registers only the observables whose own bit, 512 or 2048 is
 * set, and then writes to the views whose mask matches. The adapter is only handed to filesList
 * and is never read for values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.entities.CoverageRefund;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentViewModel;

import app.refund.documents.FileAdapter;

public class DocumentUploadBinding extends FragmentDocumentsBinding {
    /**
     * Index in the bindings array for each view that has an id but no binding expression; those
     * views reach the base class only through these slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.documentTextRefundTo, 13);
        sViewsWithIds.put(R.id.documentDivider, 14);
        sViewsWithIds.put(R.id.documentTextUpload, 15);
        sViewsWithIds.put(R.id.subtitle, 16);
        sViewsWithIds.put(R.id.documentTextUpload2, 17);
        sViewsWithIds.put(R.id.documentDivider2, 18);
        sViewsWithIds.put(R.id.subtitle2, 19);
        sViewsWithIds.put(R.id.documentTextUpload3, 20);
        sViewsWithIds.put(R.id.contentUpload, 21);
        sViewsWithIds.put(R.id.documentIcon, 22);
        sViewsWithIds.put(R.id.documentInfoTitle, 23);
        sViewsWithIds.put(R.id.documentInfoSubTitle, 24);
        sViewsWithIds.put(R.id.documentInfoDescription, 25);
        sViewsWithIds.put(R.id.documentPreviewUploadFile, 26);
        sViewsWithIds.put(R.id.documentIcon2, 27);
        sViewsWithIds.put(R.id.documentInfoTitle2, 28);
        sViewsWithIds.put(R.id.documentBtnUploadBill3, 29);
        sViewsWithIds.put(R.id.subtitleBill2, 30);
        sViewsWithIds.put(R.id.documentTextUploadVoucher2, 31);
        sViewsWithIds.put(R.id.documentDivider6, 32);
        sViewsWithIds.put(R.id.subtitleDocuments2, 33);
        sViewsWithIds.put(R.id.documentTextUpload4, 34);
        sViewsWithIds.put(R.id.documentInfoDescription2, 35);
        sViewsWithIds.put(R.id.documentBtnContinues, 36);
    }

    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    // Bit flags of the bindings that still have to be executed.
    public long dirtyFlags;

    public DocumentUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 37 slots cover indexes 0 to 36, the highest being the one mapped for
        // documentBtnContinues.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private DocumentUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding tracks, matching local field ids 0
        // to 8 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 9, (ConstraintLayout) bindings[21], (NestedScrollView) bindings[12], (AppCompatButton) bindings[9], (AppCompatButton) bindings[36], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[29], (NestedScrollView) bindings[1], (View) bindings[14], (View) bindings[18], (View) bindings[6], (View) bindings[32], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[27], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[28], (ConstraintLayout) bindings[11], (AppCompatButton) bindings[26], (RecyclerView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[33]);
        this.dirtyFlags = -1;
        this.scrollView.setTag(null);
        this.documentBtnSubmit.setTag(null);
        this.documentTypeLayout.setTag(null);
        this.sectionLayout.setTag(null);
        this.filesEmptyLayout.setTag(null);
        this.sectionSubtitle.setTag(null);
        this.uploadHintLayout.setTag(null);
        this.filesList.setTag(null);
        this.coverageText.setTag(null);
        this.filesCountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.uploadButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 above with 2048 and schedules a pass, so every observable is
        // registered and every view written once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 81 and 88 are the ids the setters also send through notifyPropertyChanged; any other id
        // returns false so the caller knows the layout does not declare that variable.
        if (81 == variableId) {
            setViewModel((DocumentViewModel) variable);
            return true;
        } else if (88 != variableId) {
            return false;
        } else {
            setDocument((FileAdapter) variable);
            return true;
        }
    }

    @Override
    public void setViewModel(DocumentViewModel documentViewModel) {
        this.viewModel = documentViewModel;
        synchronized (this) {
            // Bit 512 is in every view-model mask in executeBindings, so a new view model has all
            // nine observables reread and re-registered, replacing or dropping those of the
            // previous one.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void setDocument(FileAdapter document) {
        this.document = document;
        synchronized (this) {
            // Bit 1024 appears only in mask 3072, so a new adapter touches filesList and nothing
            // else.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings, and
        // each cast matches the type registered there; a true result makes the runtime schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilesEmptyVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelNoFilesVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelUploadProgressVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelCoverageObservable((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelFilesCountLabel((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelUploadHintVisibility((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelSectionVisibility((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelDocumentTypeVisibility((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFilesEmptyVisibility(ObservableInt viewModelFilesEmptyVisibility, int fieldId) {
        // Field id 0 is what an observable reports when its whole value changes, as
        // ObservableInt.set does; any other id is ignored and no rebind follows. The same pattern
        // repeats for every slot below, with the bit doubling from 1 here up to 256 for slot 8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCanSubmit(ObservableBoolean viewModelCanSubmit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelNoFilesVisibility(ObservableInt viewModelNoFilesVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelUploadProgressVisibility(ObservableInt viewModelUploadProgressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * The value is not read here; the next pass reads it and calls toString on the CoverageRefund.
     */
    private boolean onChangeViewModelCoverageObservable(ObservableField<CoverageRefund> viewModelCoverageObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelFilesCountLabel(ObservableField<String> viewModelFilesCountLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelUploadHintVisibility(ObservableInt viewModelUploadHintVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelSectionVisibility(ObservableInt viewModelSectionVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelDocumentTypeVisibility(ObservableInt viewModelDocumentTypeVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int uploadProgressVisibilityGet;
        int noFilesVisibilityGet;
        boolean canSubmitGet;
        int filesEmptyVisibilityGet;
        int sectionVisibilityGet;
        int uploadHintVisibilityGet;
        long dirtyFlags;
        // Reading and clearing in one locked step means a bit set while this pass runs is not
        // lost: it stays in the field for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentViewModel documentViewModel = this.viewModel;
        FileAdapter document = this.document;
        // documentTypeVisibilityGet and the two strings keep these defaults whenever their block
        // is skipped; 0 equals View.VISIBLE, so a missing observable leaves its view shown.
        int documentTypeVisibilityGet = 0;
        String filesCountLabelGet = null;
        String coverageObservableGet = null;
        // 3071 is 2048 plus every bit from 1 to 512, that is, every bit except 1024; a pass caused
        // only by setDocument skips all view-model reads.
        if ((3071 & dirtyFlags) != 0) {
            // Each mask is the observable's own bit plus 512 and 2048, here 1 + 512 + 2048 = 2561.
            // When only slot 0 changed, flags is 1, so this block runs and the other eight are
            // skipped.
            if ((dirtyFlags & 2561) != 0) {
                // Only the object the getter returns is registered. If the view model later
                // hands out a different ObservableInt, it is picked up only on a pass with bit 512
                // or 2048.
                ObservableInt filesEmptyVisibility = documentViewModel != null ? (ObservableInt) documentViewModel.getFilesEmptyVisibility() : null;
                // Passing null here removes whatever was registered at slot 0, so a null view
                // model stops further notifications for this slot.
                updateRegistration(0, filesEmptyVisibility);
                if (filesEmptyVisibility != null) {
                    filesEmptyVisibilityGet = filesEmptyVisibility.get();
                } else {
                    // A null view model or observable gives 0, so filesEmptyLayout is shown rather
                    // than hidden.
                    filesEmptyVisibilityGet = 0;
                }
            } else {
                filesEmptyVisibilityGet = 0;
            }
            if ((dirtyFlags & 2562) != 0) {
                ObservableBoolean canSubmit = documentViewModel != null ? documentViewModel.getCanSubmit() : null;
                updateRegistration(1, canSubmit);
                if (canSubmit != null) {
                    canSubmitGet = canSubmit.get();
                } else {
                    // A null view model or observable yields false, which leaves documentBtnSubmit
                    // disabled.
                    canSubmitGet = false;
                }
            } else {
                canSubmitGet = false;
            }
            if ((dirtyFlags & 2564) != 0) {
                ObservableInt noFilesVisibility = documentViewModel != null ? documentViewModel.getNoFilesVisibility() : null;
                updateRegistration(2, noFilesVisibility);
                if (noFilesVisibility != null) {
                    noFilesVisibilityGet = noFilesVisibility.get();
                } else {
                    noFilesVisibilityGet = 0;
                }
            } else {
                noFilesVisibilityGet = 0;
            }
            if ((dirtyFlags & 2568) != 0) {
                ObservableInt uploadProgressVisibility = documentViewModel != null ? documentViewModel.getUploadProgressVisibility() : null;
                updateRegistration(3, uploadProgressVisibility);
                if (uploadProgressVisibility != null) {
                    uploadProgressVisibilityGet = uploadProgressVisibility.get();
                } else {
                    uploadProgressVisibilityGet = 0;
                }
            } else {
                uploadProgressVisibilityGet = 0;
            }
            if ((dirtyFlags & 2576) != 0) {
                ObservableField observableField = documentViewModel != null ? documentViewModel.getCoverageObservable() : null;
                updateRegistration(4, observableField);
                // A null observable or CoverageRefund leaves coverageObservableGet null, which
                // clears coverageText.
                CoverageRefund coverageRefund = observableField != null ? (CoverageRefund) observableField.get() : null;
                if (coverageRefund != null) {
                    coverageObservableGet = coverageRefund.toString();
                }
            }
            if ((dirtyFlags & 2592) != 0) {
                ObservableField observableField2 = documentViewModel != null ? (ObservableField) documentViewModel.getFilesCountObserver() : null;
                updateRegistration(5, observableField2);
                if (observableField2 != null) {
                    filesCountLabelGet = (String) observableField2.get();
                }
            }
            if ((dirtyFlags & 2624) != 0) {
                ObservableInt uploadHintVisibility = documentViewModel != null ? documentViewModel.getUploadHintVisibility() : null;
                updateRegistration(6, uploadHintVisibility);
                if (uploadHintVisibility != null) {
                    uploadHintVisibilityGet = uploadHintVisibility.get();
                } else {
                    uploadHintVisibilityGet = 0;
                }
            } else {
                uploadHintVisibilityGet = 0;
            }
            if ((dirtyFlags & 2688) != 0) {
                ObservableInt sectionVisibility = documentViewModel != null ? (ObservableInt) documentViewModel.getSectionVisibility() : null;
                updateRegistration(7, sectionVisibility);
                if (sectionVisibility != null) {
                    sectionVisibilityGet = sectionVisibility.get();
                } else {
                    sectionVisibilityGet = 0;
                }
            } else {
                sectionVisibilityGet = 0;
            }
            if ((dirtyFlags & 2816) != 0) {
                ObservableInt documentTypeVisibility = documentViewModel != null ? (ObservableInt) documentViewModel.getDocumentTypeVisibility() : null;
                updateRegistration(8, documentTypeVisibility);
                if (documentTypeVisibility != null) {
                    // Unlike the int blocks above there is no else; the value stays at its initial
                    // 0 when the observable is null.
                    documentTypeVisibilityGet = documentTypeVisibility.get();
                }
            }
        } else {
            // Reached when no bit other than 1024 is set; every value gets a default, though none
            // of the writes that use them runs on such a pass.
            uploadHintVisibilityGet = 0;
            uploadProgressVisibilityGet = 0;
            filesEmptyVisibilityGet = 0;
            canSubmitGet = false;
            sectionVisibilityGet = 0;
            noFilesVisibilityGet = 0;
        }
        // Each write uses the same mask as its read above, so a view is touched only on a pass
        // where its value was reread.
        if ((dirtyFlags & 2564) != 0) {
            this.scrollView.setVisibility(noFilesVisibilityGet);
        }
        if ((2562 & dirtyFlags) != 0) {
            this.documentBtnSubmit.setEnabled(canSubmitGet);
        }
        if ((dirtyFlags & 2816) != 0) {
            this.documentTypeLayout.setVisibility(documentTypeVisibilityGet);
        }
        if ((dirtyFlags & 2688) != 0) {
            this.sectionLayout.setVisibility(sectionVisibilityGet);
            // One observable, slot 7, drives all three of these views.
            this.sectionSubtitle.setVisibility(sectionVisibilityGet);
            this.uploadButton.setVisibility(sectionVisibilityGet);
        }
        if ((2561 & dirtyFlags) != 0) {
            this.filesEmptyLayout.setVisibility(filesEmptyVisibilityGet);
        }
        if ((dirtyFlags & 2624) != 0) {
            this.uploadHintLayout.setVisibility(uploadHintVisibilityGet);
        }
        // 3072 is 1024 plus 2048: a new adapter or a full refresh.
        if (((3072 & dirtyFlags) != 0)) {
            this.filesList.setAdapter(document);
        }
        if ((dirtyFlags & 2576) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageText, coverageObservableGet);
        }
        if ((2592 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filesCountText, filesCountLabelGet);
        }
        if ((dirtyFlags & 2568) != 0) {
            this.progressBar.setVisibility(uploadProgressVisibilityGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call, observable change or invalidateAll until the next
            // executeBindings clears the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is part of every mask in executeBindings, so it forces a complete pass.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }
}

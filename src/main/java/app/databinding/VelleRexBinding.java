/*
 * Keeps list's adapter and two text views in step with the two variables, and writes typed text
 * back into the VelleRexDetail. The setters mark their bit and request a rebind. executeBindings
 * then refreshes only what those bits cover and, on a full rebind, installs text watchers on
 * emptyText and countText. The watchers call the two InverseBindingListener fields. These copy
 * emptyText into the detail's description and countText into its title, matching how
 * executeBindings fills emptyText from getDescription and countText from getTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

import app.insurance.flexdetail.VelleRexDetail;
import app.ui.vellerex.detail.adapter.VelleRexListAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

/**
 * Binds an VelleRexListAdapter to list and an VelleRexDetail to two editable texts in
 * both directions. Dirty bits: 1 commentItem, 2 documentType, 4 full rebind.
 */
public class VelleRexBinding extends DocumentListBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    /**
     * Runs on each text change in emptyText; with no documentType set the typed text is dropped,
     * otherwise it becomes the description.
     */
    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(emptyText);
            VelleRexDetail velleRexDetail = documentType;
            boolean z = true;
            if (velleRexDetail == null) {
                z = false;
            }
            if (z) {
                velleRexDetail.setDescription(t);
            }
        }
    };
    /**
     * Does the same for countText, feeding setTitle. This pairing must match the reads in
     * executeBindings, or edits would be written back into the other property.
     */
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(countText);
            VelleRexDetail velleRexDetail = documentType;
            boolean z = true;
            if (velleRexDetail == null) {
                z = false;
            }
            if (z) {
                velleRexDetail.setTitle(t);
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Nine id-only views take slots 4 to 12; the unlisted slots 1 to 3 hold the list and the
        // two bound texts, and slot 0 is the root.
        sparseIntArray.put(R.id.velleRexToolbar, 4);
        sViewsWithIds.put(R.id.nsContentVelleRex, 5);
        sViewsWithIds.put(R.id.ctlContentVelleRex, 6);
        sViewsWithIds.put(R.id.imgLogoVelleRex, 7);
        sViewsWithIds.put(R.id.txtSubBanner, 8);
        sViewsWithIds.put(R.id.imageView8, 9);
        sViewsWithIds.put(R.id.textView15, 10);
        sViewsWithIds.put(R.id.constraintLayout7, 11);
        sViewsWithIds.put(R.id.btnNextInsurance, 12);
    }

    public VelleRexBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots in total: the root, three bound views and nine id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private VelleRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[6], (ImageView) bindings[9], (ImageView) bindings[7], (Toolbar) bindings[4], (NestedScrollView) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[10], (ImageView) bindings[8], (TextView) bindings[1]);
        // invalidateAll replaces this with 4, which also makes the first bind attach the text
        // watchers.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.list.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only path to the setTextWatcher calls, so the watchers are installed on
            // the bind that follows each invalidateAll.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 18 selects commentItem and 121 selects documentType; other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setCommentItem((VelleRexListAdapter) variable);
            return true;
        } else if (121 != variableId) {
            return false;
        } else {
            setDocumentType((VelleRexDetail) variable);
            return true;
        }
    }

    @Override // app.databinding.DocumentListBinding
    public void setCommentItem(VelleRexListAdapter commentItem) {
        this.commentItem = commentItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // app.databinding.DocumentListBinding
    public void setDocumentType(VelleRexDetail documentType) {
        // The listeners read this field directly, so edits go to the new detail at once, even
        // before the rebind copies its title and description into the views.
        this.documentType = documentType;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside VelleRexDetail are not watched;
        // only setDocumentType refreshes the texts.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String viewModelTitleString;
        String viewModelDescriptionString;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VelleRexListAdapter commentItem2 = this.commentItem;
        VelleRexDetail documentType2 = this.documentType;
        // Bit 2 or 4 reloads both texts; a null documentType sets both to null.
        // viewModelTitleString holds getDescription and feeds emptyText, while
        // viewModelDescriptionString holds getTitle and feeds countText.
        if ((dirtyFlags & 6) == 0 || documentType2 == null) {
            viewModelTitleString = null;
            viewModelDescriptionString = null;
        } else {
            viewModelTitleString = documentType2.getDescription();
            viewModelDescriptionString = documentType2.getTitle();
        }
        // Mask 5 means a new commentItem or a full rebind sets the adapter; a documentType change
        // alone (2 & 5 = 0) leaves the list untouched.
        if ((dirtyFlags & 5) != 0) {
            this.list.setAdapter(commentItem2);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitleString);
            TextViewBindingAdapter.setText(this.countText, viewModelDescriptionString);
        }
        // Example: calling setCommentItem and setDocumentType before the pending rebind runs gives
        // bits 3. The adapter and both texts update, but 3 & 4 is 0, so no watcher is added again.
        if ((4 & dirtyFlags) != 0) {
            // Only the change listener is passed; the three nulls mean no extra before, during or
            // after callbacks are attached.
            TextViewBindingAdapter.setTextWatcher(this.emptyText, null, null, null, this.firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.countText, null, null, null, this.secondFieldListener);
        }
    }
}

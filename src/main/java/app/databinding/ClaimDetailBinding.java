/*
 * Binds a warranty letter to a card of text rows and sends a tap on its icon to a listener. The
 * constructor maps the layout's 51 views into an array, hands them to the superclass fields and
 * calls invalidateAll. setServiceModel and setServiceItem each record their change as a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, copies the
 * letter's strings into the text views and shows or hides each row layout from the same string. It
 * attaches the click listener only on a full invalidation, and the listener is read only when the
 * icon is tapped.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerWrapper;
import app.assistance.sel.question.ViewExtensionsKt;
import app.warranty.list.WarrantyInfoListener;
import app.model.WarrantyLetter;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;

public class ClaimDetailBinding extends ServiceDetailBinding implements ClickListenerWrapper.ClickAction {
    /**
     * Maps view ids that carry no binding expression to slots 22 to 50 of the bindings array;
     * slots 0 to 21 are the views mapBindings finds through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new serviceModel, bit 2 a new serviceItem and bit 4 a full rebind; the initial
     * -1 sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 18 is kept here rather than in the superclass, and it shows the coverage string.
     */
    public final AppCompatTextView mboundView18;

    /**
     * Built once in the constructor and attached to logoImage on full rebinds.
     */
    public final View.OnClickListener mCallback0;

    static {
        sViewsWithIds.put(R.id.rowStatus, 22);
        sViewsWithIds.put(R.id.expandableCardArrow, 23);
        sViewsWithIds.put(R.id.rowSectionSummary, 24);
        sViewsWithIds.put(R.id.rowSectionRequestNumber, 25);
        sViewsWithIds.put(R.id.rowLabelRequestNumber, 26);
        sViewsWithIds.put(R.id.rowLabelDateReception, 27);
        sViewsWithIds.put(R.id.rowSectionMoreInfo, 28);
        sViewsWithIds.put(R.id.rowSectionInfo, 29);
        sViewsWithIds.put(R.id.rowLabelEstablishment, 30);
        sViewsWithIds.put(R.id.rowLabelBranchOffice, 31);
        sViewsWithIds.put(R.id.rowLabelDiagnostic, 32);
        sViewsWithIds.put(R.id.rowLabelDateApproved, 33);
        sViewsWithIds.put(R.id.rowLabelValidity, 34);
        sViewsWithIds.put(R.id.rowLabelDateAttention, 35);
        sViewsWithIds.put(R.id.rowLine, 36);
        sViewsWithIds.put(R.id.icWarning, 37);
        sViewsWithIds.put(R.id.rowSectionSummaryInsurance, 38);
        sViewsWithIds.put(R.id.rowTwoDividerHorizontal, 39);
        sViewsWithIds.put(R.id.rowSubTitle, 40);
        sViewsWithIds.put(R.id.sectionRowCoverage, 41);
        sViewsWithIds.put(R.id.rowLabelCoverage, 42);
        sViewsWithIds.put(R.id.rowSectionDeductible, 43);
        sViewsWithIds.put(R.id.rowLabelDeductible, 44);
        sViewsWithIds.put(R.id.rowLabelStartAmount, 45);
        sViewsWithIds.put(R.id.rowStartAmount, 46);
        sViewsWithIds.put(R.id.rowActionSection, 47);
        sViewsWithIds.put(R.id.rowSectionDownload, 48);
        sViewsWithIds.put(R.id.rowDividerHorizontal, 49);
        sViewsWithIds.put(R.id.btnDownload, 50);
    }

    public ClaimDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 51 is the size of the bindings array, one slot per mapped view, so it must cover the
        // highest slot index, 50.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 51, null, sViewsWithIds));
    }

    private ClaimDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; each cast
        // must match the view type in the layout or construction fails with a ClassCastException.
        super(dataBindingComponent, view, 0, (ProgressButton) bindings[50], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[37], (ConstraintLayout) bindings[47], (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[17], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10], (View) bindings[49], (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[21], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[34], (View) bindings[36],
                (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[9],
                (LinearLayout) bindings[5], (LinearLayout) bindings[13], (AppCompatTextView) bindings[3], (LinearLayout) bindings[43],
                (ConstraintLayout) bindings[48], (LinearLayout) bindings[29], (ConstraintLayout) bindings[28], (LinearLayout) bindings[25],
                (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[38], (AppCompatTextView) bindings[46], (BadgesView) bindings[22],
                (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[1], (View) bindings[39], (AppCompatTextView) bindings[14],
                (LinearLayout) bindings[41]);
        // Resets the tags of the bound views to null once mapBindings has mapped them.
        this.cardView.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.typeText.setTag(null);
        this.logoImage.setTag(null);
        this.detailsLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.discountLayout.setTag(null);
        this.tagsLayout.setTag(null);
        this.extrasLayout.setTag(null);
        this.footerText.setTag(null);
        this.remarkText.setTag(null);
        this.summaryText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Uses this binding as the click action with id 1; onItemClick ignores the id.
        this.mCallback0 = new ClickListenerWrapper(this, 1);
        // Sets only bit 4, which still satisfies both masks in executeBindings, so the first pass
        // fills every row and attaches the listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under the same lock the setters use, so a change
            // arriving during this pass sets a fresh bit and triggers another pass instead of
            // being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WarrantyLetter warrantyLetter = this.serviceModel;
        // Mask 5 is bits 1 and 4. After only setServiceItem, j is 2, so j & 5 is 0 and no row is
        // rewritten.
        long modelChanged = j & 5L;
        String coverage = null;
        String title = null;
        String diagnostic = null;
        String dateAttention = null;
        String requestNumber = null;
        String receptionDate = null;
        String establishment = null;
        String coverageDetail = null;
        String branchOffice = null;
        String deductible = null;
        String dateValidity = null;
        String dateApproved = null;
        String description = null;
        if (modelChanged != 0L) {
            String policyName = null;
            String policyNumber = null;
            // With a null letter every string stays null, so the rows are cleared and the
            // description is still formatted with a null name and number.
            if (warrantyLetter != null) {
                diagnostic = warrantyLetter.getDiagnostic();
                dateAttention = warrantyLetter.getDateAttention();
                coverage = warrantyLetter.getCoverage();
                requestNumber = warrantyLetter.getRequestNumber();
                receptionDate = warrantyLetter.getReceptionDate();
                establishment = warrantyLetter.getEstablishment();
                coverageDetail = warrantyLetter.getCoInsured();
                branchOffice = warrantyLetter.getBranchOffice();
                deductible = warrantyLetter.getDeductible();
                dateValidity = warrantyLetter.getDateValidity();
                policyName = warrantyLetter.getPolicyName();
                dateApproved = warrantyLetter.getDateApproved();
                title = warrantyLetter.getAffiliateName();
                policyNumber = warrantyLetter.getPolicyNumber();
            }
            // Resources come from totalText, the view that shows the resulting description.
            Resources resources = this.totalText.getResources();
            description = resources.getString(R.string.warranty_letter_policy_description, policyName, policyNumber);
        }
        if (modelChanged != 0L) {
            // Each row layout's visibility is driven by bindVisibility from the same string its
            // text view shows, e.g. headerLayout with the coverage in mboundView18 and
            // detailsLayout with the branch office in titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, coverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, branchOffice);
            ViewExtensionsKt.bindVisibility(this.headerLayout, coverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, coverageDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dateApproved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateAttention);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, receptionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, deductible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, diagnostic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, establishment);
            ViewExtensionsKt.bindVisibility(this.detailsLayout, branchOffice);
            ViewExtensionsKt.bindVisibility(this.priceLayout, dateApproved);
            ViewExtensionsKt.bindVisibility(this.dateLayout, dateAttention);
            ViewExtensionsKt.bindVisibility(this.discountLayout, diagnostic);
            ViewExtensionsKt.bindVisibility(this.tagsLayout, establishment);
            ViewExtensionsKt.bindVisibility(this.extrasLayout, dateValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, requestNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, dateValidity);
        }
        // Only invalidateAll sets bit 4, so the listener is set once per full rebind and not on
        // every model change.
        if ((j & 4L) != 0L) {
            this.logoImage.setOnClickListener(this.mCallback0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits 1 and 2; bit 4 alone already redraws
            // everything the model drives.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable object is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 283 and 106 are the binding ids of the model and item variables. Any other id returns
        // false so the caller knows this layout lacks that variable, and a value of the wrong type
        // throws ClassCastException.
        if (283 == i) {
            setServiceModel((WarrantyLetter) obj);
        } else if (106 != i) {
            return false;
        } else {
            setServiceItem((WarrantyInfoListener) obj);
        }
        return true;
    }

    @Override
    public void setServiceItem(WarrantyInfoListener warrantyInfoListener) {
        this.serviceItem = warrantyInfoListener;
        synchronized (this) {
            // Bit 2 requests a pass, but executeBindings rewrites nothing for it alone, because
            // the item is read when the icon is tapped.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public void setServiceModel(WarrantyLetter warrantyLetter) {
        this.serviceModel = warrantyLetter;
        synchronized (this) {
            // Bit 1 falls inside mask 5, so the next pass rewrites every row from the new letter.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(283);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Read at click time, so the most recent setServiceItem wins; with no item set, the tap
        // does nothing.
        WarrantyInfoListener warrantyInfoListener = this.serviceItem;
        boolean z = warrantyInfoListener != null;
        if (z) {
            warrantyInfoListener.onInfoRequested();
        }
    }
}

/*
 * Binds one AdditionalQuestionsHomeViewModel to a pager screen, showing the current QuestionPage's
 * title in a text view and setting the back button's visibility from that page. Setting the view
 * model, or a change in its observable current page, sets a dirty bit and leads to a rebind.
 * executeBindings then reads and clears the bits, re-registers the observable in local slot 0 and
 * pushes the page values to the views. Flag reads and writes are synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.R;

import app.dps.additionalquestions.AdditionalQuestionsHomeViewModel;
import app.dps.additionalquestions.QuestionPage;

/**
 * Pager screen bound to one variable. Bits: 1 means the current page changed, 2 the pager item was
 * set, 4 a full rebind. Mask 7 in executeBindings() covers all three.
 */
public class FragmentAmiAdditionalQuestionsBindingImpl extends FragmentAmiAdditionalQuestionsBinding {
    /**
     * Slots 3 to 8 are found by view id; slots 0 to 2 have no entry here, and the constructor
     * clears the tags on those views after mapping.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    public final ConstraintLayout root;
    /**
     * Overwritten with 4 by the constructor's invalidateAll before any rebind runs.
     */
    public long dirtyFlags = -1;

    public FragmentAmiAdditionalQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // Nine slots, indices 0 through 8, matching the highest mapped index 8 (buttonNext).
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 9, (ViewDataBinding.IncludedLayouts) null, VIEWS_BY_ID));
    }

    private FragmentAmiAdditionalQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that executeBindings uses for
        // the current page.
        super(bindingComponent, root2, 1, (ConstraintLayout) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[2], (Button) bindings[8], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[6], (ViewPager2) bindings[7]);
        this.buttonBack.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.pagerItem.setTag((Object) null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.amiContentProgress, 3);
        VIEWS_BY_ID.put(R.id.amiProgress, 4);
        VIEWS_BY_ID.put(R.id.inspectionSteps, 5);
        VIEWS_BY_ID.put(R.id.viewDivider, 6);
        VIEWS_BY_ID.put(R.id.viewPager, 7);
        VIEWS_BY_ID.put(R.id.buttonNext, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows it was not handled.
        if (26 != variableId) {
            return false;
        }
        setPagerItem((AdditionalQuestionsHomeViewModel) variable);
        return true;
    }

    @Override
    public void setPagerItem(AdditionalQuestionsHomeViewModel PagerItem) {
        this.mPagerItem = PagerItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Listeners of variable 26 are notified before the rebind is scheduled.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the current-page field, is ever registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePagerItemCurrentPage((ObservableField) object, fieldId);
    }

    private boolean onChangePagerItemCurrentPage(ObservableField<QuestionPage> PagerItemCurrentPage, int fieldId) {
        // Only fieldId 0 marks the page dirty; returning true lets the framework go on to schedule
        // a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change arriving
            // mid-binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdditionalQuestionsHomeViewModel pagerItem = this.mPagerItem;
        // current page, pager item or full rebind changed
        long pageChanged = dirtyFlags2 & 7;
        int pagerItemInflaterViewBinding1Text22Visible = 0;
        String pagerItemCurrentPageGet0Pagetitle3 = null;
        if (pageChanged != 0) {
            // The field is re-registered on every dirty pass, so replacing the view model moves
            // the listener to the new model's current-page field; a null view model yields a null
            // field here.
            ObservableField<QuestionPage> pagerItemCurrentPage = pagerItem != null ? pagerItem.getCurrentPage() : null;
            updateRegistration(0, pagerItemCurrentPage);
            QuestionPage questionPage = pagerItemCurrentPage != null ? (QuestionPage) pagerItemCurrentPage.get() : null;
            // With no page, the defaults remain: visibility 0, which is View.VISIBLE, and a null
            // title.
            if (questionPage != null) {
                pagerItemCurrentPageGet0Pagetitle3 = questionPage.getPageTitle();
                // The int from getHasPrevious is later passed straight to setVisibility, so it
                // must be a View visibility constant.
                pagerItemInflaterViewBinding1Text22Visible = questionPage.getHasPrevious();
            }
        }
        if (pageChanged != 0) {
            this.buttonBack.setVisibility(pagerItemInflaterViewBinding1Text22Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pagerItem, pagerItemCurrentPageGet0Pagetitle3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 4 from invalidateAll, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; since 4 & 7 is nonzero, the next executeBindings reads the
            // current page and updates both views.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}

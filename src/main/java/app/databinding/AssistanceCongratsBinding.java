/*
 * Fills a confirmation screen from an AssistanceReportSummary and a showDetails flag. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under the lock, then updates only the views those bits cover. A summary change
 * (bit 1) refreshes the three texts read from the summary's fields. A showDetails change (bit 2)
 * refreshes three texts picked from string resources, and a full invalidate (bit 4) refreshes all
 * six.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.AssistanceReportSummary;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
public class AssistanceCongratsBinding extends AssistanceReportBinding {
    /**
     * Maps view ids that carry no bound expression to their slots 7 to 12 in the array filled by
     * mapBindings; the bound views at slots 1 to 6 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits read by executeBindings: 1 summary, 2 showDetails, 4 everything; the
     * setters, invalidateAll, hasPendingBindings and executeBindings all touch it inside
     * synchronized (this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.confirmImage, 7);
        sViewsWithIds.put(R.id.congratsData, 8);
        sViewsWithIds.put(R.id.congratsDataTitle, 9);
        sViewsWithIds.put(R.id.congratsAssistanceTypeTitle, 10);
        sViewsWithIds.put(R.id.congratsPhoneTitle, 11);
        sViewsWithIds.put(R.id.congratsButton, 12);
    }

    public AssistanceCongratsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the total slot count: the root at 0, six bound text views at 1 to 6 and the six
        // id-only views at 7 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AssistanceCongratsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the parent in its parameter order; the 0 is the observable
        // field count, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatButton) bindings[12], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1]);
        // Every bit is set during construction; invalidateAll below replaces this with 4.
        this.mDirtyFlags = -1L;
        // Clears the layout tag on each bound view now that mapBindings has found it.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first bind so all six texts are filled even if no setter is ever called.
        // With no summary, the three summary texts are set to null, and a null showDetails reads
        // as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone passes both the summary test (4 & 5) and the showDetails test (4 & 6) in
            // executeBindings.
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
        // 255 and 289 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a non-null value of the wrong type throws ClassCastException at the
        // cast.
        if (255 == variableId) {
            setSummary((AssistanceReportSummary) variable);
            return true;
        } else if (289 != variableId) {
            return false;
        } else {
            setShowDetails((Boolean) variable);
            return true;
        }
    }

    @Override // app.databinding.AssistanceReportBinding
    public void setSummary(AssistanceReportSummary summary) {
        this.summary = summary;
        // Only marks bit 1 and requests a rebind; the views change later, when executeBindings
        // runs, so several setter calls made before then are applied in one pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override // app.databinding.AssistanceReportBinding
    public void setShowDetails(Boolean showDetails) {
        this.showDetails = showDetails;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String summaryPhone;
        String viewModelPhoneInspectionZoneGetTitle5;
        String viewModelPhoneInspectionZoneGetTitle6;
        long dirtyFlags;
        String summaryAssistanceType;
        String summaryDestination;
        int viewModelPhoneInspectionZoneGetTitle;
        int viewModelPhoneInspectionZoneGetTitle2;
        int viewModelPhoneInspectionZoneGetTitle3;
        String showDetailsGetString;
        String phoneInspectionZoneGetString;
        String phoneInspectionZoneGetString2;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this method
            // sets fresh bits and gets its own later rebind rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AssistanceReportSummary summary2 = this.summary;
        Boolean showDetails2 = this.showDetails;
        // Bit 1 or 4 reloads the summary fields; a null summary leaves all three null, so
        // titleText, statusText and detailText are set to null.
        if ((dirtyFlags & 5) == 0 || summary2 == null) {
            summaryPhone = null;
            summaryAssistanceType = null;
            summaryDestination = null;
        } else {
            summaryAssistanceType = summary2.getAssistanceType();
            summaryDestination = summary2.getTargetAddress();
            summaryPhone = summary2.getPhone();
        }
        if ((dirtyFlags & 6) != 0) {
            // A null showDetails unboxes to false and picks the false-branch strings below.
            // Example: setShowDetails(true) sets only bit 2, so 2 & 5 is 0 and the summary texts
            // are left alone while these three are refreshed.
            boolean showDetailsBoolean = ViewDataBinding.safeUnbox(showDetails2);
            if ((dirtyFlags & 6) != 0) {
                if (showDetailsBoolean) {
                    dirtyFlags |= 16;
                    viewModelPhoneInspectionZoneGetTitle = 64;
                } else {
                    dirtyFlags |= 8;
                    viewModelPhoneInspectionZoneGetTitle = 32;
                }
                dirtyFlags |= (long) viewModelPhoneInspectionZoneGetTitle;
            }
            if ((dirtyFlags & 6) != 0) {
                if (showDetailsBoolean) {
                    viewModelPhoneInspectionZoneGetTitle2 = 256;
                } else {
                    viewModelPhoneInspectionZoneGetTitle2 = 128;
                }
                dirtyFlags |= (long) viewModelPhoneInspectionZoneGetTitle2;
            }
            if ((dirtyFlags & 6) != 0) {
                // footerText gets theft_thanks_title when showDetails is true, else
                // assistance_reporter_case; the resources are read through the view that will show
                // the string.
                showDetailsGetString = this.footerText.getResources().getString(showDetailsBoolean ? R.string.theft_thanks_title : R.string.assistance_reporter_case);
            } else {
                showDetailsGetString = null;
            }
            if ((dirtyFlags & 6) != 0) {
                AppCompatTextView appCompatTextView = this.dateText;
                if (showDetailsBoolean) {
                    // dateText shows sinister_address when true and address_arrive when false.
                    viewModelPhoneInspectionZoneGetTitle3 = R.string.sinister_address;
                } else {
                    viewModelPhoneInspectionZoneGetTitle3 = R.string.address_arrive;
                }
                phoneInspectionZoneGetString2 = appCompatTextView.getResources().getString(viewModelPhoneInspectionZoneGetTitle3);
            } else {
                phoneInspectionZoneGetString2 = null;
            }
            if ((dirtyFlags & 6) != 0) {
                AppCompatTextView appCompatTextView2 = this.amountText;
                if (showDetailsBoolean) {
                    // amountText shows theft_thanks_description when true and
                    // assistance_sel_description when false.
                    viewModelPhoneInspectionZoneGetTitle5 = appCompatTextView2.getResources().getString(R.string.theft_thanks_description);
                } else {
                    viewModelPhoneInspectionZoneGetTitle5 = appCompatTextView2.getResources().getString(R.string.assistance_sel_description);
                }
            } else {
                viewModelPhoneInspectionZoneGetTitle5 = null;
            }
            phoneInspectionZoneGetString = viewModelPhoneInspectionZoneGetTitle5;
            viewModelPhoneInspectionZoneGetTitle6 = phoneInspectionZoneGetString2;
        } else {
            viewModelPhoneInspectionZoneGetTitle6 = null;
            phoneInspectionZoneGetString = null;
            showDetailsGetString = null;
        }
        // The destination goes to titleText, the assistance type to statusText and the phone to
        // detailText.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, summaryDestination);
            TextViewBindingAdapter.setText(this.statusText, summaryAssistanceType);
            TextViewBindingAdapter.setText(this.detailText, summaryPhone);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelPhoneInspectionZoneGetTitle6);
            TextViewBindingAdapter.setText(this.amountText, phoneInspectionZoneGetString);
            TextViewBindingAdapter.setText(this.footerText, showDetailsGetString);
        }
    }
}

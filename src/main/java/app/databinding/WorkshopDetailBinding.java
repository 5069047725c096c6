/*
 * Fills a workshop detail sheet from four plain values and one view model. Rating counts from a
 * WorkshopQualification drive five progress bars and their labels, Workshop fields fill the text
 * views, two adapters go onto the RecyclerViews, and two ObservableInt values from the view model
 * set the visibility of infoGroup and loadingShimmer. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and schedules a rebind; executeBindings then runs only the sections whose
 * mask meets the flags it took. The two ObservableInts are registered as local fields 0 and 1, so
 * their changes return through onFieldChange, set bit 0x1 or 0x2 and cause another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.Workshop;
import com.seldetra.entities.WorkshopQualification;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel;
import app.ui.clinic.adapter.ContactAdapter;
import app.ui.clinic.adapter.ScheduleAdapter;

public class WorkshopDetailBinding extends BottomSheetWorkshopBinding {

    /**
     * Slots 22 to 53 come from this table; slots 0 to 21 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.workshopDetailAppBar, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.workshopDetailBack, 24);
        sViewsWithIds.put(R.id.workshopDetailScroll, 25);
        sViewsWithIds.put(R.id.workshopDetailGuidelineStart, 26);
        sViewsWithIds.put(R.id.workshopDetailGuidelineEnd, 27);
        sViewsWithIds.put(R.id.workshopDetailHowToGet, 28);
        sViewsWithIds.put(R.id.workshopDetailSeparate, 29);
        sViewsWithIds.put(R.id.workshopDetailScheduleContent, 30);
        sViewsWithIds.put(R.id.workshopDetailClock, 31);
        sViewsWithIds.put(R.id.workshopDetailSchedule, 32);
        sViewsWithIds.put(R.id.workshopDetailContactContent, 33);
        sViewsWithIds.put(R.id.workshopDetailIconContact, 34);
        sViewsWithIds.put(R.id.workshopDetailContact, 35);
        sViewsWithIds.put(R.id.workshopDetailRateContent, 36);
        sViewsWithIds.put(R.id.guidelineRateProgress, 37);
        sViewsWithIds.put(R.id.workshopDetailIconRate, 38);
        sViewsWithIds.put(R.id.workshopDetailRate, 39);
        sViewsWithIds.put(R.id.workshopDetailRateIconStart, 40);
        sViewsWithIds.put(R.id.workshopDetailRateNumber5, 41);
        sViewsWithIds.put(R.id.workshopDetailRateNumber5Start, 42);
        sViewsWithIds.put(R.id.workshopDetailRateNumber4, 43);
        sViewsWithIds.put(R.id.workshopDetailRateNumber4Start, 44);
        sViewsWithIds.put(R.id.workshopDetailRateNumber3, 45);
        sViewsWithIds.put(R.id.workshopDetailRateNumber3Start, 46);
        sViewsWithIds.put(R.id.workshopDetailRateNumber2, 47);
        sViewsWithIds.put(R.id.workshopDetailRateNumber2Start, 48);
        sViewsWithIds.put(R.id.workshopDetailRateNumber1, 49);
        sViewsWithIds.put(R.id.workshopDetailRateNumber1Start, 50);
        sViewsWithIds.put(R.id.workshopDetailDividerInformation, 51);
        sViewsWithIds.put(R.id.workshopDetailComment, 52);
        sViewsWithIds.put(R.id.workshopDetailInfoIcon, 53);
    }

    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar ratingProgress5;
    public final ProgressBar ratingProgress4;
    public final ProgressBar ratingProgress3;
    public final ProgressBar ratingProgress2;
    public final ProgressBar ratingProgress1;
    public final Group infoGroup;
    public final ShimmerFrameLayout loadingShimmer;

    public WorkshopDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 54 slots cover indices 0 through 53, the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }

    private WorkshopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the registrations under ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2, (Guideline) bindings[37], (Toolbar) bindings[23], (AppCompatTextView) bindings[4],
                (AppBarLayout) bindings[22], (AppCompatImageButton) bindings[24], (AppCompatImageView) bindings[31],
                (ConstraintLayout) bindings[52], (AppCompatTextView) bindings[35], (ConstraintLayout) bindings[33],
                (View) bindings[51], (Guideline) bindings[27], (Guideline) bindings[26], (ProgressButton) bindings[28],
                (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[38], (AppCompatImageView) bindings[53],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[39], (ConstraintLayout) bindings[36],
                (AppCompatImageView) bindings[40], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[49],
                (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[50], (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[17], (AppCompatImageView) bindings[48], (AppCompatTextView) bindings[45],
                (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[46], (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[44], (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[42], (AppCompatTextView) bindings[9],
                (RecyclerView) bindings[7], (RecyclerView) bindings[6], (AppCompatTextView) bindings[32],
                (ConstraintLayout) bindings[30], (NestedScrollView) bindings[25], (View) bindings[29],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        ratingProgress5 = (ProgressBar) bindings[10];
        ratingProgress5.setTag(null);
        ratingProgress4 = (ProgressBar) bindings[12];
        ratingProgress4.setTag(null);
        ratingProgress3 = (ProgressBar) bindings[14];
        ratingProgress3.setTag(null);
        ratingProgress2 = (ProgressBar) bindings[16];
        ratingProgress2.setTag(null);
        ratingProgress1 = (ProgressBar) bindings[18];
        ratingProgress1.setTag(null);
        infoGroup = (Group) bindings[20];
        infoGroup.setTag(null);
        loadingShimmer = (ShimmerFrameLayout) bindings[21];
        loadingShimmer.setTag(null);
        headerTitleText.setTag(null);
        nameText.setTag(null);
        statusLabel.setTag(null);
        phoneText.setTag(null);
        ratingText.setTag(null);
        distanceText.setTag(null);
        stateText.setTag(null);
        emailText.setTag(null);
        statusText.setTag(null);
        scrollList.setTag(null);
        filterList.setTag(null);
        scheduleText.setTag(null);
        headerText.setTag(null);
        infoText.setTag(null);
        // Lets the binding be fetched back from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change arriving mid-pass sets bits that
        // survive to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each stored value is read once into a local, so every section of this pass works on the
        // same objects even if a setter runs meanwhile.
        WorkshopQualification qualification = this.qualification;
        ScheduleAdapter filterModel = this.filterModel;
        Workshop workshop = this.workshop;
        ContactAdapter sortModel = this.sortModel;
        WorkshopSearchViewModel viewModel = this.viewModel;

        String qualificationRating1Text = null;
        String qualificationRating2Text = null;
        String qualificationRating3Text = null;
        String qualificationRating4Text = null;
        String qualificationRating5Text = null;
        String qualificationScoreText = null;
        int qualificationRating1 = 0;
        int qualificationRating2 = 0;
        int qualificationRating3 = 0;
        int qualificationRating4 = 0;
        int qualificationRating5 = 0;
        int qualificationTotal = 0;

        // 0x84 matches a new qualification (0x4) or a full invalidation (0x80). With no
        // qualification every count stays 0 and the labels stay null, yet the score text is still
        // formatted with a total of 0.
        if ((dirtyFlags & 0x84L) != 0) {
            if (qualification != null) {
                qualificationRating1Text = String.valueOf(qualification.getRating1());
                qualificationRating5Text = String.valueOf(qualification.getRating5());
                qualificationRating2 = qualification.getRating2();
                qualificationRating4 = qualification.getRating4();
                qualificationRating4Text = String.valueOf(qualificationRating4);
                qualificationTotal = qualification.getTotal();
                qualificationRating3Text = String.valueOf(qualification.getRating3());
                qualificationRating3 = qualification.getRating3();
                qualificationRating1 = qualification.getRating1();
                qualificationRating5 = qualification.getRating5();
                qualificationRating2Text = String.valueOf(qualification.getRating2());
            }
            // read resources.getString(R.string.score_ratings, qualification.total)
            qualificationScoreText = statusText.getResources().getString(R.string.score_ratings, Integer.valueOf(qualificationTotal));
        }

        String workshopDistanceText = null;
        String workshopType = null;
        String workshopAddress = null;
        String workshopRatingText = null;
        String workshopDescription = null;

        // 0x90 matches a new workshop (0x10) or a full invalidation; the distance string is built
        // from getAltitude, which falls back to 0.0 when no workshop is set, so nameText still
        // gets a formatted number.
        if ((dirtyFlags & 0x90L) != 0) {
            double workshopAltitude = 0.0;
            if (workshop != null) {
                workshopAltitude = workshop.getAltitude();
                workshopType = workshop.getType();
                workshopAddress = workshop.getAddress();
                workshopRatingText = String.valueOf(workshop.getRating());
                workshopDescription = workshop.getDescription();
            }
            // read resources.getString(R.string.value_distance_km, workshop.altitude)
            workshopDistanceText = nameText.getResources().getString(R.string.value_distance_km, Double.valueOf(workshopAltitude));
        }

        int viewModelDetailContentVisibilityValue = 0;
        int viewModelDetailProgressVisibilityValue = 0;

        // 0xc3 matches either observable changing (0x1, 0x2), a new view model (0x40) or
        // invalidation; the inner masks split it so that one ObservableInt changing does not
        // re-read the other.
        if ((dirtyFlags & 0xc3L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt viewModelDetailContentVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getDetailContentVisibility()
                    viewModelDetailContentVisibility = viewModel.getDetailContentVisibility();
                }
                // Moves the local field 0 listener onto the current ObservableInt, or removes it
                // when there is none; without this call a later change to the value would never
                // reach onFieldChange.
                updateRegistration(0, viewModelDetailContentVisibility);

                // Without an observable the value stays 0, which equals View.VISIBLE, so infoGroup
                // is shown.
                if (viewModelDetailContentVisibility != null) {
                    // read viewModel.getDetailContentVisibility().get()
                    viewModelDetailContentVisibilityValue = viewModelDetailContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableInt viewModelDetailProgressVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getDetailProgressVisibility()
                    viewModelDetailProgressVisibility = viewModel.getDetailProgressVisibility();
                }
                // Same as for field 0, but for the progress visibility, listening under local
                // field id 1.
                updateRegistration(1, viewModelDetailProgressVisibility);

                // A missing observable also leaves 0 here, so loadingShimmer is shown as well.
                if (viewModelDetailProgressVisibility != null) {
                    // read viewModel.getDetailProgressVisibility().get()
                    viewModelDetailProgressVisibilityValue = viewModelDetailProgressVisibility.get();
                }
            }
        }

        // Each bar's max is the total count and its progress is that star level's count; for
        // example, a total of 20 with rating5 of 12 fills ratingProgress5 to 12 of 20. With no
        // qualification every bar is 0 of 0.
        if ((dirtyFlags & 0x84L) != 0) {
            this.ratingProgress5.setMax(qualificationTotal);
            this.ratingProgress5.setProgress(qualificationRating5);
            this.ratingProgress4.setMax(qualificationTotal);
            this.ratingProgress4.setProgress(qualificationRating4);
            this.ratingProgress3.setMax(qualificationTotal);
            this.ratingProgress3.setProgress(qualificationRating3);
            this.ratingProgress2.setMax(qualificationTotal);
            this.ratingProgress2.setProgress(qualificationRating2);
            this.ratingProgress1.setMax(qualificationTotal);
            this.ratingProgress1.setProgress(qualificationRating1);

            // The counts go to the views in this order: rating1 to phoneText, rating2 to
            // ratingText, rating3 to distanceText, rating4 to stateText, rating5 to emailText, and
            // the formatted total to statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, qualificationRating1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, qualificationRating2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, qualificationRating3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, qualificationRating4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, qualificationRating5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, qualificationScoreText);
        }
        // setVisibility receives the raw int, so the view model must hold one of the View
        // visibility constants.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.infoGroup.setVisibility(viewModelDetailContentVisibilityValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.loadingShimmer.setVisibility(viewModelDetailProgressVisibilityValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The address goes to headerTitleText, the altitude-based distance to nameText, the
            // rating to statusLabel, the description to both scheduleText and headerText, and the
            // type to infoText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleText, workshopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, workshopDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, workshopRatingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleText, workshopDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, workshopDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, workshopType);
        }
        // 0xa0 matches a new sortModel (0x20) or invalidation; when no adapter is set, null is
        // passed to setAdapter.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.scrollList.setAdapter(sortModel);
        }
        // 0x88 matches a new filterModel (0x8) or invalidation.
        if ((dirtyFlags & 0x88L) != 0) {
            this.filterList.setAdapter(filterModel);
        }
    }

    /**
     * Reached through onFieldChange for local field 0. Only a BR._all change marks bit 0x1, and
     * returning true tells the base class the change was taken so that it schedules a rebind.
     */
    private boolean onChangeViewModelDetailContentVisibility(ObservableInt ViewModelDetailContentVisibility, int fieldId) {

        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;

    }
    /**
     * Same rule for local field 1, marking bit 0x2 so that only the shimmer visibility is
     * recomputed.
     */
    private boolean onChangeViewModelDetailProgressVisibility(ObservableInt ViewModelDetailProgressVisibility, int fieldId) {

        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 lies inside every section mask (0x84, 0x90, 0xc1, 0xc2, 0xa0, 0x88), so the
            // next pass reapplies everything.
            mDirtyFlags = 0x80L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is content visibility and 1 is
        // progress visibility; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelDetailContentVisibility((ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelDetailProgressVisibility((ObservableInt) object, fieldId);
        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        // Each id here is the one the matching setter passes to notifyPropertyChanged; an unknown
        // id changes nothing and returns false.
        if (218 == variableId) {

            this.setQualification((WorkshopQualification) variable);
        }
        else if (238 == variableId) {

            this.setFilterModel((ScheduleAdapter) variable);
        }
        else if (290 == variableId) {

            this.setWorkshop((Workshop) variable);
        }
        else if (59 == variableId) {

            this.setSortModel((ContactAdapter) variable);
        }
        else if (280 == variableId) {

            this.setViewModel((WorkshopSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

        @Override
        public void setSortModel(ContactAdapter SortModel) {
            // Each setter writes its field, ORs in only its own bit so that bits already pending
            // are kept, notifies listeners of that property and schedules a pass.
            this.sortModel = SortModel;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(59);
            requestRebind();
        }
        @Override
        public void setQualification(WorkshopQualification Qualification) {
            this.qualification = Qualification;
            synchronized(this) {
                // Bit 0x4 reruns only the rating bars and their labels.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(218);
            requestRebind();
        }
        @Override
        public void setFilterModel(ScheduleAdapter FilterModel) {
            this.filterModel = FilterModel;
            synchronized(this) {
                // Bit 0x8 only reattaches filterList's adapter.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(238);
            requestRebind();
        }
        @Override
        public void setViewModel(WorkshopSearchViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x40 makes both visibility sections read the new view model and move their
                // registrations onto its ObservableInts.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(280);
            requestRebind();
        }
        @Override
        public void setWorkshop(Workshop Workshop) {
            this.workshop = Workshop;
            synchronized(this) {
                // Bit 0x10 refreshes only the Workshop-driven texts.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(290);
            requestRebind();
        }
        /* flag mapping
            flag 0 (0x1L): viewModel.detailContentVisibility
            flag 1 (0x2L): viewModel.detailProgressVisibility
            flag 2 (0x4L): qualification
            flag 3 (0x8L): filterModel
            flag 4 (0x10L): workshop
            flag 5 (0x20L): sortModel
            flag 6 (0x40L): viewModel
            flag 7 (0x80L): null
        flag mapping end*/
}

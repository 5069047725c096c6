/*
 * Binds one Clinic to a row of labels and a logo, and turns taps on two views into listener calls.
 * The setters store a value, OR a bit into dirtyFlags under the lock and request a rebind.
 * executeBindings then applies only the parts whose bits are set: bit 1 refreshes every
 * clinic-derived view, and bit 4 refreshes them and also attaches the two click listeners. Clicks
 * do not go through executeBindings: onItemClick reads mClinic and mViewModel at the moment of the
 * tap.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldetra.entities.Clinic;
import com.seldetra.entities.Coverage;
import com.seldetra.seldetra_belrodex.R;

import app.clinic.map.adapter.ClinicMapAdapter;
import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.ClickListenerWrapper;

/**
 * Binds one clinic row and routes two clicks to the listener held in viewModel.
 */
public class RecyclerItemClinicMapBindingImpl extends RecyclerItemClinicMapBinding implements ClickListenerWrapper.ClickAction {
    /**
     * Shared by every instance and read only by mapBindings, which uses it to find the three views
     * that carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start is replaced with 4 by invalidateAll at the end of the constructor, so the first
     * pass sees only the full-rebind bit. Every later read and write happens under
     * synchronized(this).
     */
    public long dirtyFlags = -1;
    /**
     * Slot 0 of the mapped array; the superclass constructor takes no root parameter, so the root
     * is kept here.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with id 1 and attached to actionButton on a full-rebind pass.
     * Each row keeps its own instance.
     */
    public final View.OnClickListener clickListener;
    public final View.OnClickListener clinicLinkListener;

    static {
        // Slots 0–8 hold the root and the bound views, so these unbound ids start at 9.
        sViewsWithIds.put(R.id.clinicMapPrice, 9);
        sViewsWithIds.put(R.id.clinicMapDividerHorizontal, 10);
        sViewsWithIds.put(R.id.clinicMapDividerVertical, 11);
    }

    /**
     * mapBindings has to run before super(), which needs the views as arguments, so the array is
     * built inside this(...) and passed to the private constructor.
     */
    public RecyclerItemClinicMapBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    /**
     * Slots pair with the superclass parameters as follows: 5 address, 6 phone, 3 email, 2 name, 1
     * logo, 4 hours, 7 action, 8 distance. Slot 9 (clinicMapPrice) is passed as statusLabel, and
     * slots 10 and 11 fill the two guideline parameters.
     */
    private RecyclerItemClinicMapBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // 0 observable slots: nothing is registered, so onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[3], (AppCompatTextView) views[2], (View) views[10], (View) views[11], (ShapeableImageView) views[1], (AppCompatTextView) views[4], (AppCompatTextView) views[9], (MaterialButton) views[7], (AppCompatTextView) views[8]);
        // Clears the layout tags on the tagged views and the root. statusLabel was found by id, so
        // it is not cleared.
        this.addressLabel.setTag((Object) null);
        this.phoneLabel.setTag((Object) null);
        this.emailLabel.setTag((Object) null);
        this.nameLabel.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.hoursLabel.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.distanceLabel.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so that the binding can be looked
        // up from the view.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 select the branch in onItemClick: 1 for the action button, 2 for the
        // distance label.
        this.clickListener = new ClickListenerWrapper(this, 1);
        this.clinicLinkListener = new ClickListenerWrapper(this, 2);
        // Called after both listeners are assigned, because the pass it schedules attaches
        // clickListener and clinicLinkListener.
        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 12 slots: the root, eight tagged views (1 to 8) and three views found by id (9 to 11).
        // The null means no included layouts are mapped.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 48 goes to setClinic and id 148 to setViewModel. Any other id returns false, which
        // tells the caller the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (48 == i) {
            setClinic((Clinic) obj);
        } else if (148 != i) {
            return false;
        } else {
            setViewModel((ClinicMapAdapter.OnClinicSelectedListener) obj);
        }
        return true;
    }

    @Override
    public void setClinic(Clinic clinic) {
        this.mClinic = clinic;
        synchronized (this) {
            // ORing the bit in keeps a pending full-rebind bit 4, so a clinic set right after
            // construction still gets its listeners attached.
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged informs callbacks registered on this binding. requestRebind only
        // schedules executeBindings; it does not run it here.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Clinic clinic = this.mClinic;
        // 5 = clinic bit 0x1 | full-rebind bit 0x4. The listener bit 0x2 is in no mask, because
        // clicks read viewModel at the moment they happen.
        long clinicDirty = 5L & dirty;
        String address = null;
        String imageUrl;
        String place;
        String distanceText;
        String hours;
        String coverageName;
        // When only bit 2 is set, every value stays null and no view below is touched.
        if (clinicDirty != 0) {
            Coverage coverage;
            // A null clinic gives null for every text and for the URL (address is already null),
            // so the labels are cleared and the default image is shown.
            if (clinic != null) {
                address = clinic.getAddressCapitalize();
                imageUrl = clinic.getImageUrl();
                place = clinic.getPlace();
                coverage = clinic.findSelectedCoverage();
                // A distance of "0" shows as empty. Otherwise the value and unit are joined by a
                // space: "1.5" and "km" give "1.5 km". An empty distance yields a space followed
                // by the unit.
                distanceText = clinic.getDistance().length() > 0 && clinic.getDistance().equals("0") ? ""
                        : clinic.getDistance() + " " + clinic.getUnit();
                // Only the first schedule is shown, with days and hours joined by a space:
                // "Mon-Fri" and "9-18" give "Mon-Fri 9-18". An empty schedule list gives "".
                hours = clinic.getSchedules().isEmpty() ? "" : clinic.getSchedules().get(0).getDays() + " " + clinic.getSchedules().get(0).getSchedule();
            } else {
                hours = null;
                imageUrl = null;
                place = null;
                coverage = null;
                distanceText = null;
            }
            // No selected coverage leaves coverageName null, which clears phoneLabel.
            if (coverage != null) {
                coverageName = coverage.getName();
            } else {
                coverageName = null;
            }
        } else {
            coverageName = null;
            hours = null;
            imageUrl = null;
            place = null;
            distanceText = null;
        }
        if (clinicDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, address);
            // phoneLabel shows the selected coverage name, and emailLabel shows the distance text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, coverageName);
            ViewExtensionsKt.setTextOrHide(this.emailLabel, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, place);
            ImageView imageView = this.logoImage;
            // A null or empty URL sends no request and shows the default clinic image.
            if (imageUrl != null && imageUrl.length() > 0) {
                {
                    // The clinic image is always requested over https
                    Uri uri = Uri.parse(imageUrl);
                    // buildUpon keeps the host, path and query and replaces only the scheme, so an
                    // http address keeps everything except its scheme.
                    Uri secureUri = uri.buildUpon().scheme("https").build();
                    // asBitmap loads a still image. The placeholder shows while loading, and
                    // clinic_default replaces it if the load fails.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asBitmap().load(secureUri)
                            .apply(new com.bumptech.glide.request.RequestOptions()
                            .placeholder(R.drawable.ic_product_place_holder)
                            .error(R.drawable.clinic_default)).into(imageView);
                }
            } else {
                // Clearing first cancels any load still pending on a recycled row, so a previous
                // clinic's image cannot arrive over the default.
                com.bumptech.glide.Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageResource(R.drawable.clinic_default);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursLabel, hours);
        }
        if ((dirty & 4L) != 0) {
            // Listeners are attached only on the full pass that q() starts from the constructor.
            this.actionButton.setOnClickListener(this.clickListener);
            this.distanceLabel.setOnClickListener(this.clinicLinkListener);
        }
    }

    @Override
    public void setViewModel(ClinicMapAdapter.OnClinicSelectedListener onClinicSelectedListener) {
        this.mViewModel = onClinicSelectedListener;
        synchronized (this) {
            // No view depends on this bit; the new listener takes effect on the next click.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // z records whether a listener is set. A tap with no listener does nothing.
        boolean z = true;
        // Id 1 requests details and id 2 reports a selection; any other id does nothing. Both
        // branches pass mClinic as it is at tap time, including null.
        if (i != 1) {
            if (i == 2) {
                Clinic clinic2 = this.mClinic;
                ClinicMapAdapter.OnClinicSelectedListener onClinicSelectedListener = this.mViewModel;
                if (onClinicSelectedListener == null) {
                    z = false;
                }
                if (z) {
                    onClinicSelectedListener.onClinicSelected(clinic2);
                }
            }
        } else {
            Clinic clinic3 = this.mClinic;
            ClinicMapAdapter.OnClinicSelectedListener onClinicSelectedListener2 = this.mViewModel;
            if (onClinicSelectedListener2 == null) {
                z = false;
            }
            if (z) {
                onClinicSelectedListener2.onClinicDetailsRequested(clinic3);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting, even the listener-only bit 2, until executeBindings
            // resets the flags to 0.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

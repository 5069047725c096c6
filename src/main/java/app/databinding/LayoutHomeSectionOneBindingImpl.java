/*
 * Binds the first home section's views to an assistance-tracking adapter, a user, a policy summary
 * and three visibility observables of the home view model. Each setter stores its value, sets one
 * bit in dirtyFlags under the object lock, notifies the property and requests a rebind. A change
 * in an observable reaches onFieldChange and sets its own bit the same way. executeBindings then
 * takes and clears the flags in one step and updates only the views whose masks overlap them, so
 * setters and observable callbacks may arrive in any order before the next pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.User;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.home.adapters.AssistanceTrackingAdapter;
import app.policy2.PolicySummary;

public class LayoutHomeSectionOneBindingImpl extends LayoutHomeSectionOneBinding {
    /**
     * Maps five layout view ids to slots 7 to 11 of the array that mapBindings fills. Slots 0 to 6
     * are not listed here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView insuranceText;

    static {
        viewIdToIndex.put(R.id.home_img_hospital, 7);
        viewIdToIndex.put(R.id.home_ic_logo, 8);
        viewIdToIndex.put(R.id.home_text_username, 9);
        viewIdToIndex.put(R.id.homeTextYourInsurance, 10);
        viewIdToIndex.put(R.id.assistanceTrackingState, 11);
    }

    public LayoutHomeSectionOneBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    private LayoutHomeSectionOneBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The field count of 3 matches registration slots 0 to 2, which hold the view model's
        // three visibility observables. The array indexes follow the slots that bindViews maps.
        super(dataBindingComponent, view, 3, (BadgesView) views[11], (ProgressButton) views[1], (MaterialCardView) views[5], (AppCompatImageView) views[8], (AppCompatImageView) views[7], (ShimmerFrameLayout) views[4], (AppCompatTextView) views[6], (AppCompatTextView) views[9], (AppCompatTextView) views[10], (RecyclerView) views[3]);
        this.actionButton.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[2];
        this.insuranceText = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIdToIndex);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Routes a variable id to its setter: 31 to banner, 275 to user, 101 to view model and 119
        // to card item. Any other id returns false, which tells the caller the value was not
        // consumed.
        if (31 == i) {
            setBanner((AssistanceTrackingAdapter) obj);
        } else if (275 == i) {
            setUser((User) obj);
        } else if (101 == i) {
            setViewModel((HomeViewModel) obj);
        } else if (119 != i) {
            return false;
        } else {
            setCardItem((PolicySummary) obj);
        }
        return true;
    }

    @Override
    public void setBanner(AssistanceTrackingAdapter assistanceTrackingAdapter) {
        this.mBanner = assistanceTrackingAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        // This only schedules a pass. The adapter reaches itemsList in the next executeBindings.
        requestRebind();
    }

    // Dirty bits: 0x1-0x4 view model observables, 0x8 banner, 0x10 user, 0x20 view model, 0x40 card item, 0x80 all
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and zeroed under one lock, so a setter that runs during this pass
            // sets a bit for the next pass and the change is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssistanceTrackingAdapter banner = this.mBanner;
        User user = this.mUser;
        HomeViewModel viewModel = this.mViewModel;
        PolicySummary cardItem = this.cardItem;
        // Each mask joins a value's own bit with 0x80, so invalidateAll refreshes it as well. For
        // example, after setBanner dirty is 0x8: 0x88 & 0x8 gives 0x8, while the user mask 0x90
        // gives 0.
        long bannerDirty = 0x88L & dirty;
        long userDirty = 0x90L & dirty;
        // If the user bit is clear, insuranceText is left alone. If the bit is set and the user is
        // null, the text is set to null.
        String firstName = userDirty != 0 && user != null ? user.getFirstName() : null;
        int shimmerVisibility;
        int listVisibility;
        int insuranceVisibility;
        // 0xa7 combines the three observable bits, the view model bit 0x20 and 0x80. Because 0x20
        // is in each of 0xa1, 0xa2 and 0xa4, a new view model re-reads all three observables.
        if ((0xa7L & dirty) != 0) {
            if ((dirty & 0xa1L) != 0) {
                ObservableInt insuranceContentVisibility;
                if (viewModel != null) {
                    insuranceContentVisibility = viewModel.getInsuranceContentVisibility();
                } else {
                    insuranceContentVisibility = null;
                }
                // Puts this observable in slot 0, so its changes return as onFieldChange index 0
                // and set bit 0x1. The wellness and loading observables follow the same pattern in
                // slots 1 and 2.
                updateRegistration(0, insuranceContentVisibility);
                if (insuranceContentVisibility != null) {
                    insuranceVisibility = insuranceContentVisibility.get();
                } else {
                    // With no view model or no observable, the visibility is 0, which View treats
                    // as VISIBLE.
                    insuranceVisibility = 0;
                }
            } else {
                insuranceVisibility = 0;
            }
            if ((dirty & 0xa2L) != 0) {
                ObservableInt wellnessVisibility;
                if (viewModel != null) {
                    wellnessVisibility = viewModel.getWellnessVisibility();
                } else {
                    wellnessVisibility = null;
                }
                updateRegistration(1, wellnessVisibility);
                if (wellnessVisibility != null) {
                    listVisibility = wellnessVisibility.get();
                } else {
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
            }
            if ((dirty & 0xa4L) != 0) {
                ObservableInt loadingVisibility;
                if (viewModel != null) {
                    loadingVisibility = viewModel.getInsuranceLoadingVisibility();
                } else {
                    loadingVisibility = null;
                }
                updateRegistration(2, loadingVisibility);
                if (loadingVisibility != null) {
                    shimmerVisibility = loadingVisibility.get();
                } else {
                    shimmerVisibility = 0;
                }
            } else {
                shimmerVisibility = 0;
            }
        } else {
            shimmerVisibility = 0;
            insuranceVisibility = 0;
            listVisibility = 0;
        }
        // 0xc0 = card item 0x40 | 0x80. With a null card item, both the colour and the text are
        // null.
        long cardItemDirty = 0xc0L & dirty;
        String style;
        String cardText;
        if (cardItemDirty != 0 && cardItem != null) {
            style = cardItem.getColorTotalPolicies();
            cardText = cardItem.toString();
        } else {
            style = null;
            cardText = null;
        }
        // The button and the card share the insurance visibility. Worked case: onFieldChange index
        // 0 leaves dirty at 0x1, and only 0xa1 & 0x1 is non-zero, so these two views change and no
        // others do.
        if ((0xa1L & dirty) != 0) {
            this.actionButton.setVisibility(insuranceVisibility);
            this.cardView.setVisibility(insuranceVisibility);
        }
        if ((dirty & 0xa4L) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if (cardItemDirty != 0) {
            // The title takes the summary's toString(), and its colour string from
            // getColorTotalPolicies() is passed to setTextColorHex.
            TextViewBindingAdapter.setText(this.titleText, cardText);
            ViewExtensionsKt.setTextColorHex(this.titleText, style);
        }
        if (userDirty != 0) {
            TextViewBindingAdapter.setText(this.insuranceText, firstName);
        }
        if ((dirty & 0xa2L) != 0) {
            this.itemsList.setVisibility(listVisibility);
        }
        // The adapter swap is gated apart from the list's visibility, so a visibility change does
        // not reset the adapter.
        if (bannerDirty != 0) {
            this.itemsList.setAdapter(banner);
        }
    }

    @Override
    public void setUser(User user2) {
        this.mUser = user2;
        synchronized (this) {
            // Bit 0x10, tested by the 0x90 mask, limits the next pass to insuranceText unless
            // other bits are also set.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(275);
        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        this.mViewModel = homeViewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass fetch and re-register all three observables from the
            // new view model.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public void setCardItem(PolicySummary policySummary) {
        this.cardItem = policySummary;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. Since 0x80 is in every mask
            // that executeBindings tests, every view refreshes.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Maps registration slot to bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4. Any other slot returns
        // false.
        if (i != 0) {
            if (i == 1) {
                ObservableInt observableInt = (ObservableInt) obj;
                // Only a whole-object change (BR._all), the id that ObservableInt.set reports,
                // marks the bit. Any other property id returns false.
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        z = true;
                    }
                }
                return z;
            } else if (i != 2) {
                return false;
            } else {
                ObservableInt observableInt2 = (ObservableInt) obj;
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
        } else {
            ObservableInt observableInt3 = (ObservableInt) obj;
            if (i2 == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
            }
            return z;
        }
    }
}

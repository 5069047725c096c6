/*
 * Binds a license-plate screen layout to a LicensePlateViewModel and a CarInformation, in both
 * directions. The constructor collects the layout's views into slots, creates three click wrappers
 * and calls invalidateAll. setViewModel, setCarInformation and observable changes reported through
 * onFieldChange each set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads only the values whose bits are set, re-registers their observers and
 * pushes the values into the views, attaching the text and check listeners on a full rebind. The
 * inverse listeners carry user edits back into the model or the CarInformation, and onItemClick
 * turns taps into quantity steps of 100 within the model's limits, or into a detail action.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.vellerex.licenseplate.CarInformation;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.CodeEditText;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateViewModel;

import app.ui.listeners.ClickListenerWrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class LicensePlateBindingImpl extends LicensePlateBinding implements ClickListenerWrapper.ClickAction {
    /**
     * Maps the ids of views that carry no binding expressions to binding slots 20 to 44, so
     * mapBindings can find them by id and the constructor can hand them to the superclass; slots 0
     * to 19 are not listed here and are located by mapBindings itself.
     */
    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    /**
     * Two-way listener for nextButton that passes the result of getTextString to
     * viewModel.buttonText. Every listener here reads the current viewModel or carInformation when
     * it fires, so it follows later setViewModel or setCarInformation calls. With no model or a
     * null field, the edit is dropped.
     */
    public InverseBindingListener plateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.nextButton);
            LicensePlateViewModel model = LicensePlateBindingImpl.this.mViewModel;
            if (model != null) {
                // getButtonText is the same LiveData that executeBindings shows on nextButton
                // under registration 7, so this write marks that index dirty and comes back
                // through TextViewBindingAdapter.setText, which returns without touching the view
                // when the text is unchanged and so ends the round trip.
                MutableLiveData<String> buttonText = model.getButtonText();
                if (buttonText != null) {
                    buttonText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies radioButtonOption's checked state into isOptionEnabled. It is attached with
     * CompoundButtonBindingAdapter.setListeners on a full rebind, and executeBindings feeds the
     * same ObservableBoolean back through setChecked, so a click is stored here and then
     * re-applied as the state the button already has.
     */
    public InverseBindingListener optionCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = LicensePlateBindingImpl.this.radioButtonOption.isChecked();
            LicensePlateViewModel model = LicensePlateBindingImpl.this.mViewModel;
            if (model != null) {
                ObservableBoolean isOptionEnabled = model.isOptionEnabled();
                if (isOptionEnabled != null) {
                    isOptionEnabled.set(checked);
                }
            }
        }
    };
    /**
     * textInputEditMark edits go to getLocationField(). The getter runs on every change, so a null result
     * drops that edit.
     */
    public InverseBindingListener agencyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.textInputEditMark);
            LicensePlateViewModel model = LicensePlateBindingImpl.this.mViewModel;
            if (model != null) {
                ObservableField<String> field = model.getLocationField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Edits in textInputEditModel go to getDistrictField(), the field that executeBindings shows
     * in the same view under registration 13; a null model or field drops the edit.
     */
    public InverseBindingListener districtWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.textInputEditModel);
            LicensePlateViewModel model = LicensePlateBindingImpl.this.mViewModel;
            if (model != null) {
                ObservableField<String> field = model.getDistrictField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Edits in textQuantity go to getQuantityText with setValue, which LiveData accepts only on
     * the main thread, where text watchers run; executeBindings reads the same LiveData under
     * registration 0.
     */
    public InverseBindingListener quantityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.textQuantity);
            LicensePlateViewModel model = LicensePlateBindingImpl.this.mViewModel;
            if (model != null) {
                MutableLiveData<String> quantityText = model.getQuantityText();
                if (quantityText != null) {
                    quantityText.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the text of viewM through CarInformation.setBrand, the property executeBindings reads
     * back with getBrand for viewM. CarInformation is never registered as an observable here, so
     * this write, or any other change to the object, reaches the views only when setCarInformation
     * is called again or all bindings are invalidated.
     */
    public InverseBindingListener engineNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.viewM);
            CarInformation information = LicensePlateBindingImpl.this.carInformation;
            if (information != null) {
                information.setBrand(text);
            }
        }
    };
    /**
     * textModel edits go to CarInformation.setModel; with no CarInformation set, the edit stays
     * only in the view.
     */
    public InverseBindingListener modelWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.textModel);
            CarInformation information = LicensePlateBindingImpl.this.carInformation;
            if (information != null) {
                information.setModel(text);
            }
        }
    };
    /**
     * textMaxPrice edits go to getMaxPriceText, which executeBindings reads under registration 4;
     * a null model or LiveData drops the edit.
     */
    public InverseBindingListener maxPriceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.textMaxPrice);
            LicensePlateViewModel model = LicensePlateBindingImpl.this.mViewModel;
            if (model != null) {
                MutableLiveData<String> maxPriceText = model.getMaxPriceText();
                if (maxPriceText != null) {
                    maxPriceText.setValue(text);
                }
            }
        }
    };
    /**
     * textMinPrice edits go to getMinPriceText, read back under registration 11; as for the other
     * price, a null model or LiveData drops the edit.
     */
    public InverseBindingListener minPriceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.textMinPrice);
            LicensePlateViewModel model = LicensePlateBindingImpl.this.mViewModel;
            if (model != null) {
                MutableLiveData<String> minPriceText = model.getMinPriceText();
                if (minPriceText != null) {
                    minPriceText.setValue(text);
                }
            }
        }
    };
    /**
     * Unlike the other car fields, the year is written with setYearProduction, after
     * the checkNotNullParameter call on the new text.
     */
    public InverseBindingListener yearWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LicensePlateBindingImpl.this.textYear);
            CarInformation information = LicensePlateBindingImpl.this.carInformation;
            if (information != null) {
                Objects.requireNonNull(information);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<set-?>");
                information.setYearProduction(text);
            }
        }
    };
    /**
     * The three click listeners are created once in the constructor and set on views only during a
     * full rebind; each holds this binding and an id, and the id given to each one matches a
     * branch of onItemClick.
     */
    public final View.OnClickListener addClickListener;
    /**
     * Pending work as bits. Bits 0 to 16 (values 1 to 65536) mark a change in the observable
     * registered at that index, bit 17 (131072) a new view model, bit 18 (262144) a new
     * CarInformation and bit 19 (524288) a full rebind. Every read and write happens inside
     * synchronized blocks on this binding, so concurrent setters and field changes do not
     * overwrite each other's bits.
     */
    public long dirtyFlags;
    public final View.OnClickListener detailClickListener;
    /**
     * Root ConstraintLayout from slot 0; executeBindings sets nothing on it.
     */
    public final ConstraintLayout mboundView0;
    /**
     * ProgressBar from slot 19. Its visibility is the raw int taken from getCounterVisibility.
     */
    public final ProgressBar mboundView19;
    public final View.OnClickListener subtractClickListener;

    static {
        sparseViewIds.put(R.id.licensePlateToolbar, 20);
        sparseViewIds.put(R.id.contentLicensePlate, 21);
        sparseViewIds.put(R.id.txtTitleLicensePlate, 22);
        sparseViewIds.put(R.id.editCodeLicensePlate, 23);
        sparseViewIds.put(R.id.viewLineDecoratePlate, 24);
        sparseViewIds.put(R.id.contentDataLicensePlate, 25);
        sparseViewIds.put(R.id.txtTitleDataCar, 26);
        sparseViewIds.put(R.id.txtTitleYearCar, 27);
        sparseViewIds.put(R.id.txtTitleMarkCar, 28);
        sparseViewIds.put(R.id.txtTitleModelCar, 29);
        sparseViewIds.put(R.id.viewLineDecoratePlateTwo, 30);
        sparseViewIds.put(R.id.txtTitleNotDataCar, 31);
        sparseViewIds.put(R.id.textInputDateYear, 32);
        sparseViewIds.put(R.id.textInputEditYear, 33);
        sparseViewIds.put(R.id.contentBannerNotModel, 34);
        sparseViewIds.put(R.id.imageView6, 35);
        sparseViewIds.put(R.id.textView18, 36);
        sparseViewIds.put(R.id.textView19, 37);
        sparseViewIds.put(R.id.viewLineDecoratePlateNot, 38);
        sparseViewIds.put(R.id.txtTitleGas, 39);
        sparseViewIds.put(R.id.radioGroup, 40);
        sparseViewIds.put(R.id.rb_not_edit, 41);
        sparseViewIds.put(R.id.viewLineDecoratePlateThree, 42);
        sparseViewIds.put(R.id.txtTitlePriceInsured, 43);
        sparseViewIds.put(R.id.vieLine, 44);
    }

    public LicensePlateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Fills an array of 45 slots, indices 0 to 44, from the view tree, using sparseViewIds for
        // the views found by id; the private constructor then reads the views from this array by
        // index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 45, null, sparseViewIds));
    }

    private LicensePlateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 17 passed here is the number of observable registration indices, 0 to 16, that
        // executeBindings uses and onFieldChange handles. Each cast picks a slot by index, so slot
        // numbers and the layout must agree, or the cast fails at runtime.
        super(dataBindingComponent, view, 17, (AppCompatButton) bindings[18], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[6], (CodeEditText) bindings[23], (ImageView) bindings[35], (ImageView) bindings[14], (ImageView) bindings[16], (ShimmerFrameLayout) bindings[17], (Toolbar) bindings[20], (RadioGroup) bindings[40], (RadioButton) bindings[41], (RadioButton) bindings[11], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[32], (TextInputEditText) bindings[8], (TextInputEditText) bindings[10], (TextInputEditText) bindings[33], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[26], (TextView) bindings[39], (TextView) bindings[22], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[43], (TextView) bindings[27], (TextView) bindings[3], (View) bindings[44], (View) bindings[24], (View) bindings[38], (View) bindings[42], (View) bindings[30]);
        // Starts with every bit set. invalidateAll at the end of the constructor overwrites this
        // with the full-rebind bit alone, which every mask in executeBindings contains, so the
        // first pass still binds every view and attaches the listeners.
        this.dirtyFlags = -1L;
        // Clears the tags on the bound views that mapBindings located, so the tag slot of each
        // view is free once the binding is built.
        this.nextButton.setTag(null);
        this.contentDataLicensePlate.setTag(null);
        this.contentBannerNotModel.setTag(null);
        this.inputLayoutGas.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.shimmerLoadingData.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (ProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        this.radioButtonOption.setTag(null);
        this.layoutUTC.setTag(null);
        this.inputLayoutDistrict.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.textQuantity.setTag(null);
        this.viewM.setTag(null);
        this.textModel.setTag(null);
        this.textMaxPrice.setTag(null);
        this.textMinPrice.setTag(null);
        this.textYear.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the listener later set on imageOne, id 3 the one set on nextButton, and id 2 the
        // one set on imageTwo; onItemClick switches on these numbers, not on the field names.
        this.addClickListener = new ClickListenerWrapper(this, 1);
        this.detailClickListener = new ClickListenerWrapper(this, 3);
        this.subtractClickListener = new ClickListenerWrapper(this, 2);
        // Only requests the first pass; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable id 132 is the view model and 39 is the CarInformation, the same ids their
        // setters pass to notifyPropertyChanged. Any other id returns false, so the caller learns
        // that this layout has no such variable; a value of the wrong type fails the cast.
        if (132 == i) {
            setViewModel((LicensePlateViewModel) obj);
        } else if (39 != i) {
            return false;
        } else {
            setCarInformation((CarInformation) obj);
        }
        return true;
    }

    @Override
    public void setCarInformation(CarInformation carInformation) {
        // The new object is stored before its bit is set. Bit 18 (262144, 0x40000) is tested only
        // through the mask 0xc0000, so this refreshes just the brand, model and year views and
        // leaves every view-model binding alone.
        this.carInformation = carInformation;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LicensePlateViewModel licensePlateViewModel) {
        // Bit 17 (131072, 0x20000) is part of every view-model mask in executeBindings, such as
        // 0xa0001, so a new model re-reads all 17 observables and registers each index on the new
        // model's object. A null model leaves texts and icons null, booleans false, the shimmer,
        // banner, data and gas layout GONE, and the progress bar at 0, which is View.VISIBLE.
        this.mViewModel = licensePlateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override // app.ui.listeners.ClickListenerWrapper.ClickAction
    public final void onItemClick(int i, View view) {
        // Id 1: posts the ic_add_sum drawable to getAddIcon, then lowers the quantity by 100
        // without going under getMinCount. With quantity 250 and minimum 200, 150 is too low and
        // 250 is above 200, so the quantity becomes 200; at 200 neither test passes and it stays.
        // updateCounter runs even when the quantity did not change.
        if (i == 1) {
            LicensePlateViewModel licensePlateViewModel = this.mViewModel;
            boolean z = true;
            // A missing view model makes the tap do nothing: no icon, no quantity change and no
            // updateCounter.
            if (licensePlateViewModel == null) {
                z = false;
            }
            if (!z) {
                return;
            }
            MutableLiveData<Drawable> mutableLiveData = licensePlateViewModel.getAddIcon();
            Context context = licensePlateViewModel.getContext();
            // postValue delivers the drawable on the main thread later, so the icon view updates
            // after this method returns, while the quantity below changes at once.
            mutableLiveData.postValue(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_add_sum));
            int i2 = licensePlateViewModel.getQuantity();
            int i3 = i2 - 100;
            int i4 = licensePlateViewModel.getMinCount();
            if (i3 >= i4) {
                licensePlateViewModel.setQuantity(i3);
            } else if (i2 > i4) {
                licensePlateViewModel.setQuantity(i4);
            }
            licensePlateViewModel.updateCounter();
        } else if (i == 2) {
            LicensePlateViewModel licensePlateViewModel2 = this.mViewModel;
            boolean z2 = true;
            if (licensePlateViewModel2 == null) {
                z2 = false;
            }
            if (!z2) {
                return;
            }
            MutableLiveData<Drawable> mutableLiveData2 = licensePlateViewModel2.getSubtractIcon();
            Context context2 = licensePlateViewModel2.getContext();
            mutableLiveData2.postValue(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.ic_subtraction));
            int i5 = licensePlateViewModel2.getQuantity();
            int i6 = i5 + 100;
            int i7 = licensePlateViewModel2.getMaxCount();
            if (i6 <= i7) {
                licensePlateViewModel2.setQuantity(i6);
            } else if (i5 < i7) {
                licensePlateViewModel2.setQuantity(i7);
            }
            licensePlateViewModel2.updateCounter();
        } else if (i == 3) {
            LicensePlateViewModel licensePlateViewModel3 = this.mViewModel;
            if (licensePlateViewModel3 == null) {
                return;
            }
            Objects.requireNonNull(licensePlateViewModel3);
            licensePlateViewModel3.onClickDetailCar();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Copies and clears the bits under the lock, so a change that arrives while this pass runs
        // sets fresh bits and is handled by the next pass instead of being cleared without being
        // seen.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once into locals, so a setter called during this pass affects
        // only the next pass.
        LicensePlateViewModel licensePlateViewModel = this.mViewModel;
        CarInformation carInformation = this.carInformation;
        int errorVisibility;
        boolean submitEnabled;
        int detailVisibility;
        boolean optionChecked;
        boolean regionEnabled;
        String maxPriceText;
        String buttonText;
        int progressVisibility;
        String minPriceText;
        String districtText;
        int loadingVisibility;
        Drawable addIcon;
        Drawable subtractIcon;
        String locationText;
        int carFoundVisibility;
        String quantityText;
        boolean districtEnabled;
        // 0xbffff is bits 0 to 17 plus bit 19: any observable, a new view model or a full rebind.
        // Each inner mask is one observable's bit plus 0xa0000 (bits 17 and 19), so a block runs
        // when its own source changed, the model was replaced or everything was invalidated.
        if ((flags & 0xbffffL) != 0L) {
            // Each block fetches the observable from the model, registers it at its index (0 here)
            // so a later change sets bit 1<<index through onFieldChange, and then reads its value;
            // registering null clears that index. Example: only isLoading changed, so flags are 8;
            // 8 & 0xa0001 is 0 and this block is skipped, while the 0xa0008 block runs.
            if ((flags & 0xa0001L) != 0L) {
                LiveData<String> quantityData;
                if (licensePlateViewModel != null) {
                    quantityData = licensePlateViewModel.getQuantityText();
                } else {
                    quantityData = null;
                }
                // updateLiveDataRegistration serves LiveData sources and updateRegistration serves
                // Observable ones; both share the single index numbering 0 to 16 that
                // onFieldChange switches on.
                updateLiveDataRegistration(0, quantityData);
                if (quantityData != null) {
                    quantityText = quantityData.getValue();
                } else {
                    quantityText = null;
                }
            } else {
                quantityText = null;
            }
            if ((flags & 0xa0002L) != 0L) {
                LiveData<Drawable> addIconData;
                if (licensePlateViewModel != null) {
                    addIconData = licensePlateViewModel.getAddIcon();
                } else {
                    addIconData = null;
                }
                updateLiveDataRegistration(1, addIconData);
                if (addIconData != null) {
                    addIcon = addIconData.getValue();
                } else {
                    addIcon = null;
                }
            } else {
                addIcon = null;
            }
            if ((flags & 0xa0004L) != 0L) {
                ObservableField<String> locationField;
                if (licensePlateViewModel != null) {
                    locationField = licensePlateViewModel.getLocationField();
                } else {
                    locationField = null;
                }
                updateRegistration(2, locationField);
                if (locationField != null) {
                    locationText = locationField.get();
                } else {
                    locationText = null;
                }
            } else {
                locationText = null;
            }
            // A true isLoading shows shimmerLoadingData; false, a null field or a null model gives
            // GONE.
            long loadingFlags = flags & 0xa0008L;
            if (loadingFlags != 0L) {
                ObservableBoolean isLoading;
                if (licensePlateViewModel != null) {
                    isLoading = licensePlateViewModel.isLoading();
                } else {
                    isLoading = null;
                }
                updateRegistration(3, isLoading);
                boolean loading;
                if (isLoading != null) {
                    loading = isLoading.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    flags |= loading ? 33554432L : 16777216L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                // 0 is View.VISIBLE, but this default never reaches a view: the shimmerLoadingData
                // setter tests the same 0xa0008 mask, so the default is only used when that setter
                // is skipped.
                loadingVisibility = 0;
            }
            if ((flags & 0xa0010L) != 0L) {
                LiveData<String> maxPriceData;
                if (licensePlateViewModel != null) {
                    maxPriceData = licensePlateViewModel.getMaxPriceText();
                } else {
                    maxPriceData = null;
                }
                updateLiveDataRegistration(4, maxPriceData);
                if (maxPriceData != null) {
                    maxPriceText = maxPriceData.getValue();
                } else {
                    maxPriceText = null;
                }
            } else {
                maxPriceText = null;
            }
            long errorFlags = flags & 0xa0020L;
            // hasError drives the visibility of inputLayoutGas: VISIBLE when true, otherwise GONE.
            if (errorFlags != 0L) {
                ObservableBoolean hasError;
                if (licensePlateViewModel != null) {
                    hasError = licensePlateViewModel.getHasError();
                } else {
                    hasError = null;
                }
                updateRegistration(5, hasError);
                boolean error;
                if (hasError != null) {
                    error = hasError.get();
                } else {
                    error = false;
                }
                if (errorFlags != 0L) {
                    flags |= error ? 134217728L : 67108864L;
                }
                if (!error) {
                    errorVisibility = View.GONE;
                } else {
                    errorVisibility = View.VISIBLE;
                }
            } else {
                errorVisibility = 0;
            }
            // A null model or field gives false, so on a full rebind without a model nextButton is
            // disabled.
            if ((flags & 0xa0040L) != 0L) {
                ObservableBoolean isSubmitEnabled;
                if (licensePlateViewModel != null) {
                    isSubmitEnabled = licensePlateViewModel.isSubmitEnabled();
                } else {
                    isSubmitEnabled = null;
                }
                updateRegistration(6, isSubmitEnabled);
                if (isSubmitEnabled != null) {
                    submitEnabled = isSubmitEnabled.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            if ((flags & 0xa0080L) != 0L) {
                LiveData<String> buttonTextData;
                if (licensePlateViewModel != null) {
                    buttonTextData = licensePlateViewModel.getButtonText();
                } else {
                    buttonTextData = null;
                }
                updateLiveDataRegistration(7, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = buttonTextData.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            // The counter visibility goes to mboundView19 unchanged, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE; a null field gives 0, which is View.VISIBLE.
            if ((flags & 0xa0100L) != 0L) {
                ObservableInt counterVisibility;
                if (licensePlateViewModel != null) {
                    counterVisibility = licensePlateViewModel.getCounterVisibility();
                } else {
                    counterVisibility = null;
                }
                updateRegistration(8, counterVisibility);
                if (counterVisibility != null) {
                    progressVisibility = counterVisibility.get();
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            // isDetailVisible decides whether contentBannerNotModel is VISIBLE or GONE.
            long detailFlags = flags & 0xa0200L;
            if (detailFlags != 0L) {
                ObservableBoolean isDetailVisible;
                if (licensePlateViewModel != null) {
                    isDetailVisible = licensePlateViewModel.isDetailVisible();
                } else {
                    isDetailVisible = null;
                }
                updateRegistration(9, isDetailVisible);
                boolean detail;
                if (isDetailVisible != null) {
                    detail = isDetailVisible.get();
                } else {
                    detail = false;
                }
                if (detailFlags != 0L) {
                    flags |= detail ? 8388608L : 4194304L;
                }
                if (!detail) {
                    detailVisibility = View.GONE;
                } else {
                    detailVisibility = View.VISIBLE;
                }
            } else {
                detailVisibility = 0;
            }
            if ((flags & 0xa0400L) != 0L) {
                LiveData<Drawable> subtractIconData;
                if (licensePlateViewModel != null) {
                    subtractIconData = licensePlateViewModel.getSubtractIcon();
                } else {
                    subtractIconData = null;
                }
                updateLiveDataRegistration(10, subtractIconData);
                if (subtractIconData != null) {
                    subtractIcon = subtractIconData.getValue();
                } else {
                    subtractIcon = null;
                }
            } else {
                subtractIcon = null;
            }
            if ((flags & 0xa0800L) != 0L) {
                LiveData<String> minPriceData;
                if (licensePlateViewModel != null) {
                    minPriceData = licensePlateViewModel.getMinPriceText();
                } else {
                    minPriceData = null;
                }
                updateLiveDataRegistration(11, minPriceData);
                if (minPriceData != null) {
                    minPriceText = minPriceData.getValue();
                } else {
                    minPriceText = null;
                }
            } else {
                minPriceText = null;
            }
            // isCarFound decides whether contentDataLicensePlate is VISIBLE or GONE.
            long carFoundFlags = flags & 0xa1000L;
            if (carFoundFlags != 0L) {
                ObservableBoolean isCarFound;
                if (licensePlateViewModel != null) {
                    isCarFound = licensePlateViewModel.isCarFound();
                } else {
                    isCarFound = null;
                }
                updateRegistration(12, isCarFound);
                boolean carFound;
                if (isCarFound != null) {
                    carFound = isCarFound.get();
                } else {
                    carFound = false;
                }
                if (carFoundFlags != 0L) {
                    flags |= carFound ? 2097152L : 1048576L;
                }
                if (!carFound) {
                    carFoundVisibility = View.GONE;
                } else {
                    carFoundVisibility = View.VISIBLE;
                }
            } else {
                carFoundVisibility = 0;
            }
            // The district text fills textInputEditModel, and districtWatcher writes user edits
            // back to the same field.
            if ((flags & 0xa2000L) != 0L) {
                ObservableField<String> districtField;
                if (licensePlateViewModel != null) {
                    districtField = licensePlateViewModel.getDistrictField();
                } else {
                    districtField = null;
                }
                updateRegistration(13, districtField);
                if (districtField != null) {
                    districtText = districtField.get();
                } else {
                    districtText = null;
                }
            } else {
                districtText = null;
            }
            // isOptionEnabled becomes the checked state of radioButtonOption; null gives
            // unchecked.
            if ((flags & 0xa4000L) != 0L) {
                ObservableBoolean isOptionEnabled;
                if (licensePlateViewModel != null) {
                    isOptionEnabled = licensePlateViewModel.isOptionEnabled();
                } else {
                    isOptionEnabled = null;
                }
                updateRegistration(14, isOptionEnabled);
                if (isOptionEnabled != null) {
                    optionChecked = isOptionEnabled.get();
                } else {
                    optionChecked = false;
                }
            } else {
                optionChecked = false;
            }
            // isDistrictEnabled enables inputLayoutDistrict, and isRegionEnabled in the next block
            // enables layoutUTC; null gives disabled for both.
            if ((flags & 0xa8000L) != 0L) {
                ObservableBoolean isDistrictEnabled;
                if (licensePlateViewModel != null) {
                    isDistrictEnabled = licensePlateViewModel.isDistrictEnabled();
                } else {
                    isDistrictEnabled = null;
                }
                updateRegistration(15, isDistrictEnabled);
                if (isDistrictEnabled != null) {
                    districtEnabled = isDistrictEnabled.get();
                } else {
                    districtEnabled = false;
                }
            } else {
                districtEnabled = false;
            }
            if ((flags & 0xb0000L) != 0L) {
                ObservableBoolean isRegionEnabled;
                if (licensePlateViewModel != null) {
                    isRegionEnabled = licensePlateViewModel.isRegionEnabled();
                } else {
                    isRegionEnabled = null;
                }
                updateRegistration(16, isRegionEnabled);
                if (isRegionEnabled != null) {
                    regionEnabled = isRegionEnabled.get();
                } else {
                    regionEnabled = false;
                }
            } else {
                regionEnabled = false;
            }
        } else {
            // No view-model bit is set, so only defaults are assigned here, and none of them is
            // applied, because every setter that uses them is guarded by a mask from the 0xbffff
            // set.
            buttonText = null;
            subtractIcon = null;
            optionChecked = false;
            regionEnabled = false;
            districtEnabled = false;
            carFoundVisibility = 0;
            addIcon = null;
            loadingVisibility = 0;
            errorVisibility = 0;
            submitEnabled = false;
            progressVisibility = 0;
            detailVisibility = 0;
            minPriceText = null;
            quantityText = null;
            districtText = null;
            locationText = null;
            maxPriceText = null;
        }
        // 0xc0000 is bits 18 and 19: a new CarInformation or a full rebind. With one of those bits
        // set but no CarInformation, brand, model and year are all null and the three views are
        // cleared.
        long carFlags = flags & 0xc0000L;
        String yearProduction;
        String model;
        String brand;
        if (carFlags != 0L && carInformation != null) {
            model = carInformation.getModel();
            yearProduction = carInformation.getYearProduction();
            brand = carInformation.getBrand();
        } else {
            brand = null;
            model = null;
            yearProduction = null;
        }
        // nextButton shows the getButtonText value, and plateWatcher sends any text change on it
        // back to the same LiveData.
        if ((flags & 0xa0080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, buttonText);
        }
        // Listeners are attached only on the full rebind requested by invalidateAll().
        if ((flags & 0x80000L) != 0L) {
            this.nextButton.setOnClickListener(this.detailClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nextButton, null, null, null, this.plateWatcher);
            this.imageOne.setOnClickListener(this.addClickListener);
            this.imageTwo.setOnClickListener(this.subtractClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButtonOption, null, this.optionCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditMark, null, null, null, this.agencyWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditModel, null, null, null, this.districtWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textQuantity, null, null, null, this.quantityWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.viewM, null, null, null, this.engineNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textModel, null, null, null, this.modelWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textMaxPrice, null, null, null, this.maxPriceWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textMinPrice, null, null, null, this.minPriceWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textYear, null, null, null, this.yearWatcher);
        }
        // nextButton is enabled from isSubmitEnabled, independently of the click wiring above.
        if ((flags & 0xa0040L) != 0L) {
            this.nextButton.setEnabled(submitEnabled);
        }
        if ((flags & 0xa1000L) != 0L) {
            this.contentDataLicensePlate.setVisibility(carFoundVisibility);
        }
        if ((flags & 0xa0200L) != 0L) {
            this.contentBannerNotModel.setVisibility(detailVisibility);
        }
        if ((flags & 0xa0020L) != 0L) {
            this.inputLayoutGas.setVisibility(errorVisibility);
        }
        // imageOne takes the getSubtractIcon drawable and imageTwo takes the getAddIcon drawable;
        // both LiveData values are posted by onItemClick.
        if ((flags & 0xa0400L) != 0L) {
            this.imageOne.setImageDrawable(subtractIcon);
        }
        if ((flags & 0xa0002L) != 0L) {
            this.imageTwo.setImageDrawable(addIcon);
        }
        if ((flags & 0xa0008L) != 0L) {
            this.shimmerLoadingData.setVisibility(loadingVisibility);
        }
        if ((flags & 0xa0100L) != 0L) {
            // The progress bar's visibility is applied under the counter-visibility mask 0xa0100.
            this.mboundView19.setVisibility(progressVisibility);
        }
        if ((flags & 0xa4000L) != 0L) {
            // The adapter's setChecked leaves the button alone when the state already matches, so
            // the value optionCheckedListener just stored does not start another change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonOption, optionChecked);
        }
        if ((flags & 0xb0000L) != 0L) {
            this.layoutUTC.setEnabled(regionEnabled);
        }
        if ((flags & 0xa8000L) != 0L) {
            this.inputLayoutDistrict.setEnabled(districtEnabled);
        }
        // textInputEditMark shows getLocationField and agencyWatcher sends edits back; setText
        // skips unchanged text, which keeps the round trip from repeating.
        if ((flags & 0xa0004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditMark, locationText);
        }
        if ((flags & 0xa2000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditModel, districtText);
        }
        if ((flags & 0xa0001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantity, quantityText);
        }
        // brand, model and year are applied together whenever carFlags is non-zero, including as
        // nulls when no CarInformation is set.
        if (carFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewM, brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textModel, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textYear, yearProduction);
        }
        if ((flags & 0xa0010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaxPrice, maxPriceText);
        }
        // textMinPrice is the last view written; minPriceWatcher returns its edits to
        // getMinPriceText.
        if ((flags & 0xa0800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMinPrice, minPriceText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-rebind bit from invalidateAll, waits for
            // executeBindings, which clears all of them at its start.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; no update is lost by this,
            // because 0x80000 is in every mask executeBindings tests, so the next pass refreshes
            // all views and re-attaches the listeners.
            this.dirtyFlags = 524288L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration index given to updateRegistration or updateLiveDataRegistration,
        // and each case sets bit 1<<i; i2 is the field id reported by the source. Only BR._all
        // counts, the id sent when a whole ObservableField or ObservableBoolean changes and when a
        // LiveData emits, so a change to a single named property of a source returns false.
        switch (i) {
            case 0:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            case 7:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            case 8:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            case 9:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            case 10:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                return false;
            case 11:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                return false;
            // Example: isCarFound changed, so bit 4096 (0x1000) is set, and the next pass runs
            // only blocks whose mask includes it, here 0xa1000, which updates the visibility of
            // contentDataLicensePlate.
            case 12:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                    }
                    return true;
                }
                return false;
            case 13:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
                return false;
            case 14:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384;
                    }
                    return true;
                }
                return false;
            case 15:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768;
                    }
                    return true;
                }
                return false;
            case 16:
                if (i2 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536;
                    }
                    return true;
                }
                return false;
            // An index outside 0 to 16 is never registered by this binding and reports no change.
            default:
                return false;
        }
    }
}

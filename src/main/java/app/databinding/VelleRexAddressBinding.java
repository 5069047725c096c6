/*
 * Binds an address form to InformationDataAddressViewModel in both directions. Seventeen
 * observable fields of the view model, numbered 0 to 16, each own one bit of dirtyFlags. When a
 * field changes, onFieldChange sets its bit and the base class schedules executeBindings.
 * executeBindings then re-reads only the fields whose bits are set and pushes them into the views'
 * text, visibility, enabled state and error state. Bit 0x20000 marks a new view model and bit
 * 0x40000 a full invalidation; both are in every read mask, so either one refreshes everything. In
 * the other direction, seven InverseBindingListener fields copy typed text back into
 * ObservableFields of the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationDataAddressViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import app.assistance.sel.question.ViewExtensionsKt;

public class VelleRexAddressBinding extends InformationDataAddressBinding {
  /**
   * Maps the layout ids of views that carry no binding expression to fixed slots 18 to 29 of the
   * array that mapBindings fills. The private constructor reads these slots by index, so an entry
   * here and its cast there must change together.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.velleRexDataToolbar, 18);
    VIEW_IDS.put(R.id.nsContentInformationAddress, 19);
    VIEW_IDS.put(R.id.contentInformation, 20);
    VIEW_IDS.put(R.id.txtTitleInformation, 21);
    VIEW_IDS.put(R.id.txtTitleData, 22);
    VIEW_IDS.put(R.id.viewLineDecorate, 23);
    VIEW_IDS.put(R.id.txtTitleDataAddress, 24);
    VIEW_IDS.put(R.id.txtInputNameAddress, 25);
    VIEW_IDS.put(R.id.cbUseData, 26);
    VIEW_IDS.put(R.id.txtCbDescription, 27);
    VIEW_IDS.put(R.id.image_tooltip_info, 28);
    VIEW_IDS.put(R.id.constraintLayout10, 29);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Slot 17 of the mapped array; executeBindings sets its visibility from departmentVisibility,
   * bit 0x200.
   */
  public final ProgressBar progressBar;

  /**
   * Two-way path: copies the value returned by f.A for txtEditDepartment into the view model's
   * departmentText.
   */
  public InverseBindingListener streetListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String streetInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditDepartment);

      // The field is read once into a local so the null check and the write below act on the same
      // view model even if addressViewModel is reassigned between them.
      InformationDataAddressViewModel viewModel = addressViewModel;
      boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = false;
      androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = (viewModel != null);
      boolean ViewModelDepartmentTextJavaLangObjectNull = false;

      if (androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL) {


        ObservableField<String> departmentText = viewModel.getDepartmentText();

        ViewModelDepartmentTextJavaLangObjectNull = (departmentText) != (null);
        if (ViewModelDepartmentTextJavaLangObjectNull) {




          // Setting the field notifies its observers. Once executeBindings has registered it at
          // local id 14, this binding is one of them, so onFieldChange marks bit 0x4000 and the
          // next pass writes the text back into txtEditDepartment.
          departmentText.set(((String) (streetInputValue)));
        }
      }
    }
  };
  /**
   * Copies the value returned by f.A for txtEditDistrict into districtText, under the same null rules
   * as streetListener.
   */
  public InverseBindingListener numberListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      // The text is read before the null checks, so it is fetched even when the write below is
      // dropped.
      String numberInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditDistrict);

      InformationDataAddressViewModel viewModel = addressViewModel;
      boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = false;
      androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = (viewModel != null);
      boolean ViewModelDistrictTextJavaLangObjectNull = false;

      if (androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL) {


        ObservableField<String> districtText = viewModel.getDistrictText();

        ViewModelDistrictTextJavaLangObjectNull = (districtText) != (null);
        if (ViewModelDistrictTextJavaLangObjectNull) {




          // districtText sits at local id 1, so this set marks bit 0x2 and leads to a pass that
          // rewrites only txtEditDistrict.
          districtText.set(((String) (numberInputValue)));
        }
      }
    }
  };
  /**
   * Copies the value returned by f.A for txtEditEmailAddress into emailText. Input is dropped if the view
   * model or the field is null.
   */
  public InverseBindingListener referenceListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String referenceInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditEmailAddress);

      InformationDataAddressViewModel viewModel = addressViewModel;
      boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = false;
      androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = (viewModel != null);
      boolean ViewModelEmailTextJavaLangObjectNull = false;

      if (androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL) {


        ObservableField<String> emailText = viewModel.getEmailText();

        ViewModelEmailTextJavaLangObjectNull = (emailText) != (null);
        if (ViewModelEmailTextJavaLangObjectNull) {




          // emailText sits at local id 16, so this set marks bit 0x10000 and triggers a pass that
          // rewrites txtEditEmailAddress.
          emailText.set(((String) (referenceInputValue)));
        }
      }
    }
  };
  /**
   * Copies the value returned by f.A for txtEditNameAddress into referenceText. Input is dropped if the
   * view model or the field is null.
   */
  public InverseBindingListener postalCodeListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String postalCodeInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditNameAddress);

      InformationDataAddressViewModel viewModel = addressViewModel;
      boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = false;
      androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = (viewModel != null);
      boolean ViewModelReferenceTextJavaLangObjectNull = false;

      if (androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL) {


        ObservableField<String> referenceText = viewModel.getReferenceText();

        ViewModelReferenceTextJavaLangObjectNull = (referenceText) != (null);
        if (ViewModelReferenceTextJavaLangObjectNull) {




          // referenceText sits at local id 2, so this set marks bit 0x4 and triggers a pass that
          // rewrites txtEditNameAddress.
          referenceText.set(((String) (postalCodeInputValue)));
        }
      }
    }
  };
  /**
   * Copies the value returned by f.A for txtEditPhone into phoneText. Input is dropped if the view
   * model or the field is null.
   */
  public InverseBindingListener provinceListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String provinceInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditPhone);

      InformationDataAddressViewModel viewModel = addressViewModel;
      boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = false;
      androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = (viewModel != null);
      boolean ViewModelPhoneTextJavaLangObjectNull = false;

      if (androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL) {


        ObservableField<String> phoneText = viewModel.getPhoneText();

        ViewModelPhoneTextJavaLangObjectNull = (phoneText) != (null);
        if (ViewModelPhoneTextJavaLangObjectNull) {




          // phoneText sits at local id 8, so this set marks bit 0x100 and triggers a pass that
          // rewrites txtEditPhone.
          phoneText.set(((String) (provinceInputValue)));
        }
      }
    }
  };
  /**
   * Copies the value returned by f.A for txtEditProvince into provinceText. Input is dropped if the
   * view model or the field is null.
   */
  public InverseBindingListener departmentListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String departmentInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditProvince);

      InformationDataAddressViewModel viewModel = addressViewModel;
      boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = false;
      androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = (viewModel != null);
      boolean ViewModelProvinceTextJavaLangObjectNull = false;

      if (androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL) {


        ObservableField<String> provinceText = viewModel.getProvinceText();

        ViewModelProvinceTextJavaLangObjectNull = (provinceText) != (null);
        if (ViewModelProvinceTextJavaLangObjectNull) {




          // provinceText sits at local id 15, so this set marks bit 0x8000 and triggers a pass
          // that rewrites txtEditProvince.
          provinceText.set(((String) (departmentInputValue)));
        }
      }
    }
  };
  /**
   * Copies the value returned by f.A for txtEditTypeVia into streetText. Input is dropped if the view
   * model or the field is null.
   */
  public InverseBindingListener districtListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String districtInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEditTypeVia);

      InformationDataAddressViewModel viewModel = addressViewModel;
      boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = false;
      androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL = (viewModel != null);
      boolean ViewModelStreetTextJavaLangObjectNull = false;

      if (androidXDatabindingViewDataBindingSafeUnboxViewModelNNULL) {


        ObservableField<String> streetText = viewModel.getStreetText();

        ViewModelStreetTextJavaLangObjectNull = (streetText) != (null);
        if (ViewModelStreetTextJavaLangObjectNull) {




          // streetText sits at local id 12, so this set marks bit 0x1000 and triggers a pass that
          // rewrites txtEditTypeVia.
          streetText.set(((String) (districtInputValue)));
        }
      }
    }
  };
  /**
   * Pending-change bits: 0x1 to 0x10000 for local ids 0 to 16 in onFieldChange order, 0x20000 for
   * a new view model, and 0x40000 for invalidateAll. The field starts with every bit set, and the
   * constructor's invalidateAll narrows it to 0x40000. Every later read or write in this class
   * happens under synchronized(this).
   */
  public long dirtyFlags = -1L;

  public VelleRexAddressBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the views under root into a 30-element array and places the views
    // listed in VIEW_IDS at their mapped slots. The size must exceed the highest slot used, 29.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30
        , null, VIEW_IDS));
  }

  // the views are mapped once and then handed to the base class
  private VelleRexAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 17 is the number of observables this binding can register, matching local ids 0 to 16 in
    // onFieldChange. The casts follow the order of the parent constructor's parameters, so a
    // reordered slot gives a ClassCastException or a wrong view in a field.
    super(bindingComponent, root, 17
        , (ShimmerFrameLayout) bindings[15]
        , (AppCompatButton) bindings[16]
        , (AppCompatCheckBox) bindings[26]
        , (ConstraintLayout) bindings[29]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[20]
        , (ImageView) bindings[28]
        , (Toolbar) bindings[18]
        , (NestedScrollView) bindings[19]
        , (TextView) bindings[27]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[11]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[13]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[10]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[25]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[12]
        , (TextView) bindings[22]
        , (TextView) bindings[24]
        , (TextView) bindings[21]
        , (View) bindings[23]
    );
    // mapBindings has already placed these views in the array, so their tags are reset to null.
    // Later code reaches the views through the fields, not through the tags.
    this.txtInputProvince.setTag(null);
    this.actionButton.setTag(null);
    this.txtInputDistrict.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[17];
    this.progressBar.setTag(null);
    this.txtEditDepartment.setTag(null);
    this.txtEditDistrict.setTag(null);
    this.txtEditEmailAddress.setTag(null);
    this.txtEditTypeVia.setTag(null);
    this.txtEditPhone.setTag(null);
    this.txtEditProvince.setTag(null);
    this.txtEditNameAddress.setTag(null);
    this.txtInputDepartment.setTag(null);
    this.txtInputDistrict.setTag(null);
    this.txtInputEmailAddress.setTag(null);
    this.txtInputPhone.setTag(null);
    this.txtInputProvince.setTag(null);
    this.txtInputTypeVia.setTag(null);
    // Storing the binding on root under R.id.dataBinding lets DataBindingUtil.getBinding(root)
    // return this instance.
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0x40000, so the first executeBindings reads every field and also attaches the text
    // watchers, which happens only under that bit.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, whether it comes from a field change, a new view model or
    // invalidateAll. The check takes the same lock the writers use.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are replaced rather than ORed. 262144 is 0x40000, the bit that every mask in
      // executeBindings includes, so the next pass re-reads all fields and reattaches the
      // watchers; no other bit is needed.
      dirtyFlags = 262144L;
    }
    // Schedules a pass rather than binding at once, so several changes before the next frame share
    // one executeBindings.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings gave to updateRegistration. The case numbers
    // must stay in step with those calls, because each handler casts object to the type registered
    // at that slot. An id outside 0 to 16 returns false and asks for no rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelDistrictVisibility((ObservableInt) object, fieldId);
      }
      case 1: {
        return onChangeViewModelDistrictText((ObservableField<String>) object, fieldId);
      }
      case 2: {
        return onChangeViewModelReferenceText((ObservableField<String>) object, fieldId);
      }
      case 3: {
        return onChangeViewModelIsSaveEnabled((ObservableBoolean) object, fieldId);
      }
      case 4: {
        return onChangeViewModelIsDepartmentEnabled((ObservableBoolean) object, fieldId);
      }
      case 5: {
        return onChangeViewModelIsDistrictEnabled((ObservableBoolean) object, fieldId);
      }
      case 6: {
        return onChangeViewModelPhoneError((ObservableField<java.lang.String>) object, fieldId);
      }
      case 7: {
        return onChangeViewModelEmailError((ObservableField<java.lang.String>) object, fieldId);
      }
      case 8: {
        return onChangeViewModelPhoneText((ObservableField<String>) object, fieldId);
      }
      case 9: {
        return onChangeViewModelDepartmentVisibility((ObservableInt) object, fieldId);
      }
      case 10: {
        return onChangeViewModelProvinceVisibility((ObservableInt) object, fieldId);
      }
      case 11: {
        return onChangeViewModelIsStreetEnabled((ObservableBoolean) object, fieldId);
      }
      case 12: {
        return onChangeViewModelStreetText((ObservableField<String>) object, fieldId);
      }
      case 13: {
        return onChangeViewModelIsProvinceEnabled((ObservableBoolean) object, fieldId);
      }
      case 14: {
        return onChangeViewModelDepartmentText((ObservableField<String>) object, fieldId);
      }
      case 15: {
        return onChangeViewModelProvinceText((ObservableField<String>) object, fieldId);
      }
      case 16: {
        return onChangeViewModelEmailText((ObservableField<java.lang.String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelDistrictVisibility(ObservableInt ViewModelDistrictVisibility,
      int fieldId) {
    // ObservableInt and ObservableField notify with BR._all when set, so only that id marks bit
    // 0x1, which drives txtInputDistrict's visibility. Any other fieldId is ignored, and false
    // tells the caller no rebind is needed.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDistrictText(
      ObservableField<String> ViewModelDistrictText, int fieldId) {
    // Bit 0x2 drives the text of txtEditDistrict.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelReferenceText(
      ObservableField<String> ViewModelReferenceText, int fieldId) {
    // Bit 0x4 drives the text of txtEditNameAddress.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsSaveEnabled(
      ObservableBoolean ViewModelIsSaveEnabled, int fieldId) {
    // Bit 0x8 drives whether actionButton is enabled.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsDepartmentEnabled(
      ObservableBoolean ViewModelIsDepartmentEnabled, int fieldId) {
    // Bit 0x10 drives whether txtInputDepartment is enabled.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsDistrictEnabled(
      ObservableBoolean ViewModelIsDistrictEnabled, int fieldId) {
    // Bit 0x20 drives whether txtInputDistrict is enabled; its visibility comes from bit 0x1.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPhoneError(
      ObservableField<java.lang.String> ViewModelPhoneError, int fieldId) {
    // Bit 0x40 drives the error state and message of txtInputPhone.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmailError(
      ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
    // Bit 0x80 drives the error state and message of txtInputEmailAddress.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPhoneText(
      ObservableField<String> ViewModelPhoneText, int fieldId) {
    // Bit 0x100 drives the text of txtEditPhone.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDepartmentVisibility(
      ObservableInt ViewModelDepartmentVisibility, int fieldId) {
    // Bit 0x200 drives the visibility of progressBar.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProvinceVisibility(
      ObservableInt ViewModelProvinceVisibility, int fieldId) {
    // Bit 0x400 drives the visibility of txtInputProvince.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsStreetEnabled(
      ObservableBoolean ViewModelIsStreetEnabled, int fieldId) {
    // Bit 0x800 drives whether txtInputTypeVia is enabled.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStreetText(
      ObservableField<String> ViewModelStreetText, int fieldId) {
    // Bit 0x1000 drives the text of txtEditTypeVia.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsProvinceEnabled(
      ObservableBoolean ViewModelIsProvinceEnabled, int fieldId) {
    // Bit 0x2000 drives whether txtInputProvince is enabled.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDepartmentText(
      ObservableField<String> ViewModelDepartmentText, int fieldId) {
    // Bit 0x4000 drives the text of txtEditDepartment.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProvinceText(
      ObservableField<String> ViewModelProvinceText, int fieldId) {
    // Bit 0x8000 drives the text of txtEditProvince.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmailText(
      ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
    // Bit 0x10000 drives the text of txtEditEmailAddress.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed inside one lock. A change that arrives while the views are
    // being updated therefore sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults stay in place when the view model or a field is null: null text, false flags
    // and visibility 0. Because 0 equals View.VISIBLE, a missing view model shows the views bound
    // to visibility.
    String viewModelDepartmentTextGet = null;
    int viewModelProvinceVisibilityGet = 0;
    String viewModelPhoneTextGet = null;
    int viewModelDistrictVisibilityGet = 0;
    boolean viewModelPhoneErrorJavaLangStringErrorEnabled = false;
    boolean viewModelIsDepartmentEnabledGet = false;
    boolean viewModelIsProvinceEnabledGet = false;
    int viewModelDepartmentVisibilityGet = 0;
    String viewModelEmailTextGet = null;
    boolean viewModelIsDistrictEnabledGet = false;
    String viewModelEmailErrorGet = null;
    boolean viewModelIsSaveEnabledGet = false;
    boolean viewModelEmailErrorJavaLangStringErrorEnabled = false;
    boolean viewModelIsStreetEnabledGet = false;
    String viewModelReferenceTextGet = null;
    String viewModelStreetTextGet = null;
    String viewModelDistrictTextGet = null;
    String viewModelPhoneErrorGet = null;
    String viewModelProvinceTextGet = null;
    // Read once so every block below works against the same view model.
    InformationDataAddressViewModel viewModel = addressViewModel;

    // 0x7ffff covers bits 0 to 18, which are all the bits this class sets. The whole reading stage
    // is skipped only when nothing is pending.
    if ((dirtyFlags & 0x7ffffL) != 0) {


      // Each mask is one field's own bit plus 0x20000 and 0x40000. For example, phoneText.set sets
      // only 0x100, so 0x60100 is the only read mask that matches and only txtEditPhone is
      // rewritten. setViewModel sets 0x20000, which matches all seventeen masks.
      if ((dirtyFlags & 0x60001L) != 0) {
            ObservableInt viewModelDistrictVisibility = null;
            if (viewModel != null) {
              // read ViewModel.districtVisibility
              viewModelDistrictVisibility = viewModel.getDistrictVisibility();
        }
        // updateRegistration attaches this binding to the observable at local id 0 and drops the
        // listener on whatever was registered there before. A null argument only unregisters, so
        // swapping the view model rewires every field.
        updateRegistration(0, viewModelDistrictVisibility);
        if (viewModelDistrictVisibility != null) {
          viewModelDistrictVisibilityGet = viewModelDistrictVisibility.get();
        }
      }
      if ((dirtyFlags & 0x60002L) != 0) {
            ObservableField<String> viewModelDistrictText = null;
            if (viewModel != null) {
              // read ViewModel.districtText
              viewModelDistrictText = viewModel.getDistrictText();
        }
        updateRegistration(1, viewModelDistrictText);
        if (viewModelDistrictText != null) {
          viewModelDistrictTextGet = viewModelDistrictText.get();
        }
      }
      if ((dirtyFlags & 0x60004L) != 0) {
            ObservableField<String> viewModelReferenceText = null;
            if (viewModel != null) {
              // read ViewModel.referenceText
              viewModelReferenceText = viewModel.getReferenceText();
        }
        updateRegistration(2, viewModelReferenceText);
        if (viewModelReferenceText != null) {
          viewModelReferenceTextGet = viewModelReferenceText.get();
        }
      }
      if ((dirtyFlags & 0x60008L) != 0) {
            ObservableBoolean viewModelIsSaveEnabled = null;
            if (viewModel != null) {
              // read ViewModel.isSaveEnabled
              viewModelIsSaveEnabled = viewModel.isSaveEnabled();
        }
        updateRegistration(3, viewModelIsSaveEnabled);
        if (viewModelIsSaveEnabled != null) {
          viewModelIsSaveEnabledGet = viewModelIsSaveEnabled.get();
        }
      }
      if ((dirtyFlags & 0x60010L) != 0) {
            ObservableBoolean viewModelIsDepartmentEnabled = null;
            if (viewModel != null) {
              // read ViewModel.isDepartmentEnabled
              viewModelIsDepartmentEnabled = viewModel.isDepartmentEnabled();
        }
        updateRegistration(4, viewModelIsDepartmentEnabled);
        if (viewModelIsDepartmentEnabled != null) {
          viewModelIsDepartmentEnabledGet = viewModelIsDepartmentEnabled.get();
        }
      }
      if ((dirtyFlags & 0x60020L) != 0) {
            ObservableBoolean viewModelIsDistrictEnabled = null;
            if (viewModel != null) {
              // read ViewModel.isDistrictEnabled
              viewModelIsDistrictEnabled = viewModel.isDistrictEnabled();
        }
        updateRegistration(5, viewModelIsDistrictEnabled);
        if (viewModelIsDistrictEnabled != null) {
          viewModelIsDistrictEnabledGet = viewModelIsDistrictEnabled.get();
        }
      }
      if ((dirtyFlags & 0x60040L) != 0) {
            ObservableField<String> viewModelPhoneError = null;
            if (viewModel != null) {
              // read ViewModel.phoneError
              viewModelPhoneError = viewModel.getPhoneError();
        }
        updateRegistration(6, viewModelPhoneError);
        if (viewModelPhoneError != null) {
          viewModelPhoneErrorGet = viewModelPhoneError.get();
        }


        // The flag is true unless the message is an empty string: "" gives false and "abc" gives
        // true. A null message also gives true, because the null branch yields false before the
        // negation.
        viewModelPhoneErrorJavaLangStringErrorEnabled = !(viewModelPhoneErrorGet != null ? viewModelPhoneErrorGet.isEmpty() : false);
      }
      if ((dirtyFlags & 0x60080L) != 0) {
            ObservableField<String> viewModelEmailError = null;
            if (viewModel != null) {
              // read ViewModel.emailError
              viewModelEmailError = viewModel.getEmailError();
        }
        updateRegistration(7, viewModelEmailError);
        if (viewModelEmailError != null) {
          viewModelEmailErrorGet = viewModelEmailError.get();
        }


        // Same rule as for the phone error, applied to emailError.
        viewModelEmailErrorJavaLangStringErrorEnabled = !(viewModelEmailErrorGet != null ? viewModelEmailErrorGet.isEmpty() : false);
      }
      if ((dirtyFlags & 0x60100L) != 0) {
            ObservableField<String> viewModelPhoneText = null;
            if (viewModel != null) {
              // read ViewModel.phoneText
              viewModelPhoneText = viewModel.getPhoneText();
        }
        updateRegistration(8, viewModelPhoneText);
        if (viewModelPhoneText != null) {
          viewModelPhoneTextGet = viewModelPhoneText.get();
        }
      }
      if ((dirtyFlags & 0x60200L) != 0) {
            ObservableInt viewModelDepartmentVisibility = null;
            if (viewModel != null) {
              // read ViewModel.departmentVisibility
              viewModelDepartmentVisibility = viewModel.getDepartmentVisibility();
        }
        updateRegistration(9, viewModelDepartmentVisibility);
        if (viewModelDepartmentVisibility != null) {
          viewModelDepartmentVisibilityGet = viewModelDepartmentVisibility.get();
        }
      }
      if ((dirtyFlags & 0x60400L) != 0) {
            ObservableInt viewModelProvinceVisibility = null;
            if (viewModel != null) {
              // read ViewModel.provinceVisibility
              viewModelProvinceVisibility = viewModel.getProvinceVisibility();
        }
        updateRegistration(10, viewModelProvinceVisibility);
        if (viewModelProvinceVisibility != null) {
          viewModelProvinceVisibilityGet = viewModelProvinceVisibility.get();
        }
      }
      if ((dirtyFlags & 0x60800L) != 0) {
            ObservableBoolean viewModelIsStreetEnabled = null;
            if (viewModel != null) {
              // read ViewModel.isStreetEnabled
              viewModelIsStreetEnabled = viewModel.isStreetEnabled();
        }
        updateRegistration(11, viewModelIsStreetEnabled);
        if (viewModelIsStreetEnabled != null) {
          viewModelIsStreetEnabledGet = viewModelIsStreetEnabled.get();
        }
      }
      if ((dirtyFlags & 0x61000L) != 0) {
            ObservableField<String> viewModelStreetText = null;
            if (viewModel != null) {
              // read ViewModel.streetText
              viewModelStreetText = viewModel.getStreetText();
        }
        updateRegistration(12, viewModelStreetText);
        if (viewModelStreetText != null) {
          viewModelStreetTextGet = viewModelStreetText.get();
        }
      }
      if ((dirtyFlags & 0x62000L) != 0) {
            ObservableBoolean viewModelIsProvinceEnabled = null;
            if (viewModel != null) {
              // read ViewModel.isProvinceEnabled
              viewModelIsProvinceEnabled = viewModel.isProvinceEnabled();
        }
        updateRegistration(13, viewModelIsProvinceEnabled);
        if (viewModelIsProvinceEnabled != null) {
          viewModelIsProvinceEnabledGet = viewModelIsProvinceEnabled.get();
        }
      }
      if ((dirtyFlags & 0x64000L) != 0) {
            ObservableField<String> viewModelDepartmentText = null;
            if (viewModel != null) {
              // read ViewModel.departmentText
              viewModelDepartmentText = viewModel.getDepartmentText();
        }
        updateRegistration(14, viewModelDepartmentText);
        if (viewModelDepartmentText != null) {
          viewModelDepartmentTextGet = viewModelDepartmentText.get();
        }
      }
      if ((dirtyFlags & 0x68000L) != 0) {
            ObservableField<String> viewModelProvinceText = null;
            if (viewModel != null) {
              // read ViewModel.provinceText
              viewModelProvinceText = viewModel.getProvinceText();
        }
        updateRegistration(15, viewModelProvinceText);
        if (viewModelProvinceText != null) {
          viewModelProvinceTextGet = viewModelProvinceText.get();
        }
      }
      if ((dirtyFlags & 0x70000L) != 0) {
            ObservableField<String> viewModelEmailText = null;
            if (viewModel != null) {
              // read ViewModel.emailText
              viewModelEmailText = viewModel.getEmailText();
        }
        updateRegistration(16, viewModelEmailText);
        if (viewModelEmailText != null) {
          viewModelEmailTextGet = viewModelEmailText.get();
        }
      }
    }
    // Each write repeats the mask of the block that filled its local, so no view receives a value
    // that was skipped in the reading stage.
    if ((dirtyFlags & 0x60400L) != 0) {

      this.txtInputProvince.setVisibility(viewModelProvinceVisibilityGet);
    }
    if ((dirtyFlags & 0x60008L) != 0) {

      this.actionButton.setEnabled(viewModelIsSaveEnabledGet);
    }
    // txtInputDistrict takes its visibility from bit 0x1 here and its enabled state from bit 0x20
    // further down.
    if ((dirtyFlags & 0x60001L) != 0) {

      this.txtInputDistrict.setVisibility(viewModelDistrictVisibilityGet);
    }
    if ((dirtyFlags & 0x60200L) != 0) {

      this.progressBar.setVisibility(viewModelDepartmentVisibilityGet);
    }
    if ((dirtyFlags & 0x64000L) != 0) {

      // txtEditDepartment receives departmentText. Its listener writes the field back to
      // departmentText as well.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditDepartment, viewModelDepartmentTextGet);
    }
    // Only the full-rebind bit 0x40000 attaches the watchers, so they are set after invalidateAll
    // and not again when the view model changes. The listeners read addressViewModel each time
    // they fire, so they still reach a newly set model.
    if ((dirtyFlags & 0x40000L) != 0) {

      // Each call passes a listener whose target field differs from its name. For example,
      // districtListener on txtEditTypeVia writes streetText.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditDepartment, null, null, null, streetListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditDistrict, null, null, null, numberListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditEmailAddress, null, null, null, referenceListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditNameAddress, null, null, null, postalCodeListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditPhone, null, null, null, provinceListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditProvince, null, null, null, departmentListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEditTypeVia, null, null, null, districtListener);
    }
    if ((dirtyFlags & 0x60002L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditDistrict, viewModelDistrictTextGet);
    }
    if ((dirtyFlags & 0x70000L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditEmailAddress, viewModelEmailTextGet);
    }
    if ((dirtyFlags & 0x60004L) != 0) {

      // txtEditNameAddress shows referenceText, the same field that postalCodeListener writes back
      // from it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditNameAddress, viewModelReferenceTextGet);
    }
    if ((dirtyFlags & 0x60100L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditPhone, viewModelPhoneTextGet);
    }
    if ((dirtyFlags & 0x68000L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditProvince, viewModelProvinceTextGet);
    }
    if ((dirtyFlags & 0x61000L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditTypeVia, viewModelStreetTextGet);
    }
    if ((dirtyFlags & 0x60010L) != 0) {

      this.txtInputDepartment.setEnabled(viewModelIsDepartmentEnabledGet);
    }
    if ((dirtyFlags & 0x60020L) != 0) {

      this.txtInputDistrict.setEnabled(viewModelIsDistrictEnabledGet);
    }
    if ((dirtyFlags & 0x60080L) != 0) {

      // Both the error switch and the message come from the single emailError read of this pass.
      this.txtInputEmailAddress.setErrorEnabled(viewModelEmailErrorJavaLangStringErrorEnabled);ViewExtensionsKt.setErrorMessage(this.txtInputEmailAddress, viewModelEmailErrorGet);
    }
    if ((dirtyFlags & 0x60040L) != 0) {

      this.txtInputPhone.setErrorEnabled(viewModelPhoneErrorJavaLangStringErrorEnabled);ViewExtensionsKt.setErrorMessage(this.txtInputPhone, viewModelPhoneErrorGet);
    }
    if ((dirtyFlags & 0x62000L) != 0) {

      // txtInputProvince takes its enabled state from bit 0x2000, separately from its visibility
      // at bit 0x400.
      this.txtInputProvince.setEnabled(viewModelIsProvinceEnabledGet);
    }
    if ((dirtyFlags & 0x60800L) != 0) {

      this.txtInputTypeVia.setEnabled(viewModelIsStreetEnabledGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 107 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns false,
    // so the caller learns the variable does not belong to this layout; a value of another type
    // fails the cast with ClassCastException.
    if (107 == variableId) {
      setViewModel((InformationDataAddressViewModel) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(
          @Nullable InformationDataAddressViewModel ViewModel) {

    // Bit 0x20000 is in every read mask, so the next pass re-reads and re-registers all seventeen
    // fields from the new model and leaves the text watchers as they are. A null model unregisters
    // every field, and the views fall back to the defaults in executeBindings.
    addressViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }
}

/*
 * Binds a LoginViewModel, set through variable id 139, to the views of the login screen. Each of
 * ten view-model observables has a local field id from 0 to 9 and a dirty bit 1 << id; 0x400 marks
 * a new view model and 0x800 a full rebind. onFieldChange routes change notices to per-field
 * handlers that set the matching bit. executeBindings takes the flags, reads and re-registers only
 * the observables whose bit or 0xC00 is set, and then updates the affected views. Clicks reach
 * onItemClick through ClickListenerWrapper instances, and passwordCheckListener copies the check
 * box state back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.assistance.sel.question.FormExtensionsKt;
import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.ClickListenerWrapper;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.login.LoginViewModel;

import java.util.List;

public class LoginBindingImpl extends LoginBinding implements ClickListenerWrapper.ClickAction {
  /**
   * Ids of views without expressions, mapped to slots 10 to 21; slot 0 is the root and slots 1 to
   * 9 hold views the layout tags for binding.
   */
  public static final SparseIntArray loginViewIds = new SparseIntArray();

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x800.
   */
  public long dirtyFlags = -1L;

  /**
   * The three click listeners wrap this binding with ids 1 to 3; they are attached to views only
   * during a full rebind.
   */
  public final View.OnClickListener onClearClickListener;

  public final View.OnClickListener onErrorClickListener;

  public final View.OnClickListener onRememberClickListener;

  public final NestedScrollView scrollView;

  static {
    loginViewIds.put(R.id.container, 10);
    loginViewIds.put(R.id.loginImageCity, 11);
    loginViewIds.put(R.id.loginTextWelcome, 12);
    loginViewIds.put(R.id.loginTextDocument, 13);
    loginViewIds.put(R.id.loginEditPassword, 14);
    loginViewIds.put(R.id.contentErrorService, 15);
    loginViewIds.put(R.id.loginButtonSignIn, 16);
    loginViewIds.put(R.id.contentCardCovid, 17);
    loginViewIds.put(R.id.login_text_title_covid, 18);
    loginViewIds.put(R.id.login_text_whats_app, 19);
    loginViewIds.put(R.id.loginEmergency, 20);
    loginViewIds.put(R.id.loginFocusView, 21);
  }

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 22 slots: the root at 0, the tagged views at 1 to 9, and the twelve ids of loginViewIds at
    // 10 to 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, loginViewIds));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 is the number of observed local fields, matching the ids 0 to 9 used with
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 10, (ConstraintLayout)bindings[10], (MaterialCardView)bindings[17], (ConstraintLayout)bindings[15], (ImageView)bindings[3], (ProgressButton)bindings[16], (AppCompatCheckBox)bindings[5], (ConstraintLayout)bindings[9], (UIEditCustomLayout)bindings[14], (AppCompatButton)bindings[20], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[7], (AppCompatSpinner)bindings[2], (TextView)bindings[1], (UIEditCustomLayout)bindings[13], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[18], (TextView)bindings[12], (TextView)bindings[19], (TextView)bindings[4], (View)bindings[21]);
    this.logoImage.setTag(null);
    this.rememberCheckBox.setTag(null);
    this.formLayout.setTag(null);
    this.closeImage.setTag(null);
    this.countrySpinner.setTag(null);
    this.loginTextCreateAccount.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.scrollView = (NestedScrollView)bindings[0];
    this.scrollView.setTag(null);
    this.helpText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The second argument is the id that onItemClick switches on: 1 is remember, 2 is error and
    // 3 is clear.
    this.onErrorClickListener = new ClickListenerWrapper(this, 2);
    this.onClearClickListener = new ClickListenerWrapper(this, 3);
    this.onRememberClickListener = new ClickListenerWrapper(this, 1);
    // The listeners are built before invalidateAll, so they already exist when the full rebind
    // attaches them.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean z = false;
    // Only 139 is accepted; any other id returns false and leaves the binding unchanged.
    if (139 == variableId) {
      setViewModel((LoginViewModel)variable);
      z = true;
    } 
    return z;
  }

  @Override
  public void setViewModel(LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x400 is part of every read mask, from 0xC01 to 0xE00, so the next pass reads and
      // re-registers all ten observables of the new view model.
      this.dirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int intId, View view) {
    switch (intId) {
      // Remember click: with biometrics supported, biometricAvailable is posted only while
      // documentMatches is true; without support, biometricLoading and documentMatches are both
      // reset to false. A null view model ignores the click.
      case 1: {
        LoginViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          if (FormExtensionsKt.isBiometricSupported(viewModel.getContext())) {
            if (viewModel.getDocumentMatches().get())
              viewModel.getBiometricAvailable().postValue(Boolean.TRUE);
          } else {
            viewModel.getBiometricLoading().set(false);
            viewModel.getDocumentMatches().set(false);
          }
        }
        return;
      }
      // Case 2 posts TRUE to boolEventSecond and case 3 posts null to emptyEvent; without a view
      // model, neither case does anything.
      case 2: {
        LoginViewModel viewModel = this.mViewModel;
        if (viewModel != null)
          viewModel.getBoolEventSecond().postValue(Boolean.TRUE);
        return;
      }
      case 3: {
        LoginViewModel viewModel = this.mViewModel;
        if (viewModel != null)
          viewModel.getEmptyEvent().postValue(null);
        return;
      }
      default:
        return;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Flags are taken and zeroed in one locked step; a change notice that arrives during the
      // view updates sets a fresh bit for a later pass.
      this.dirtyFlags = 0L;
    } 
    LoginViewModel viewModel = this.mViewModel;
    String createAccountText;
    int selectedIndex;
    int progressVisibility;
    boolean biometricLoading;
    boolean documentMatches;
    boolean biometricActive;
    boolean otherButtonsEnabled;
    int loadingVisibility;
    ObservableInt documentTypeIndex;
    List documentTypes;
    // 0xFFF covers all twelve bits; with none set, the else branch gives every local its default
    // and no view is touched, since each later mask is a subset of 0xFFF.
    if ((dirtyFlags & 0xFFFL) != 0L) {
      // Each mask is the field's bit plus 0xC00: for createAccountText, 0x1 | 0x400 | 0x800 =
      // 0xC01, so the value is re-read on its own change, on a new view model or on a full rebind.
      if ((dirtyFlags & 0xC01L) != 0L) {
        ObservableField observableField;
        if (viewModel != null) {
          observableField = viewModel.getCreateAccountText();
        } else {
          observableField = null;
        } 
        // Re-registering points slot 0's listener at the current view model's field; with a null
        // view model it is given null, which detaches it from the old field.
        updateRegistration(0, observableField);
        if (observableField != null) {
          createAccountText = (String)observableField.get();
        } else {
          createAccountText = null;
        }
      } else {
        createAccountText = null;
      }
      if ((dirtyFlags & 0xC02L) != 0L) {
        ObservableBoolean observableBoolean;
        if (viewModel != null) {
          observableBoolean = viewModel.getOtherButtonsEnabled();
        } else {
          observableBoolean = null;
        } 
        updateRegistration(1, observableBoolean);
        if (observableBoolean != null) {
          otherButtonsEnabled = observableBoolean.get();
        } else {
          otherButtonsEnabled = false;
        }
      } else {
        otherButtonsEnabled = false;
      }
      if ((dirtyFlags & 0xC04L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getDocumentTypes2();
        } else {
          liveData = null;
        } 
        // LiveData goes through updateLiveDataRegistration; getValue is null until a value has
        // been set, which leaves the spinner entries null.
        updateLiveDataRegistration(2, liveData);
        if (liveData != null) {
          documentTypes = (List)liveData.getValue();
        } else {
          documentTypes = null;
        }
      } else {
        documentTypes = null;
      }
      if ((dirtyFlags & 0xC08L) != 0L) {
        ObservableInt observableInt;
        if (viewModel != null) {
          observableInt = viewModel.getSelectedIndex();
        } else {
          observableInt = null;
        } 
        updateRegistration(3, observableInt);
        if (observableInt != null) {
          selectedIndex = observableInt.get();
        } else {
          selectedIndex = 0;
        }
      } else {
        selectedIndex = 0;
      }
      if ((dirtyFlags & 0xC10L) != 0L) {
        ObservableInt observableInt;
        if (viewModel != null) {
          observableInt = viewModel.getLoadingVisibility();
        } else {
          observableInt = null;
        } 
        updateRegistration(4, observableInt);
        if (observableInt != null) {
          loadingVisibility = observableInt.get();
        } else {
          loadingVisibility = 0;
        }
      } else {
        loadingVisibility = 0;
      }
      if ((dirtyFlags & 0xC20L) != 0L) {
        ObservableInt observableInt;
        if (viewModel != null) {
          observableInt = viewModel.getProgressVisibility();
        } else {
          observableInt = null;
        } 
        updateRegistration(5, observableInt);
        if (observableInt != null) {
          progressVisibility = observableInt.get();
        } else {
          progressVisibility = 0;
        }
      } else {
        progressVisibility = 0;
      }
      if ((dirtyFlags & 0xC40L) != 0L) {
        ObservableBoolean observableBoolean;
        if (viewModel != null) {
          observableBoolean = viewModel.getBiometricLoading();
        } else {
          observableBoolean = null;
        } 
        updateRegistration(6, observableBoolean);
        if (observableBoolean != null) {
          biometricLoading = observableBoolean.get();
        } else {
          biometricLoading = false;
        }
      } else {
        biometricLoading = false;
      }
      if ((dirtyFlags & 0xC80L) != 0L) {
        ObservableBoolean observableBoolean;
        if (viewModel != null) {
          observableBoolean = viewModel.getDocumentMatches();
        } else {
          observableBoolean = null;
        } 
        updateRegistration(7, observableBoolean);
        if (observableBoolean != null) {
          documentMatches = observableBoolean.get();
        } else {
          documentMatches = false;
        }
      } else {
        documentMatches = false;
      }
      // 0xD00 is 0x100 | 0xC00; the ObservableInt itself, not its value, is kept for setSelection
      // below.
      if ((dirtyFlags & 0xD00L) != 0L) {
        if (viewModel != null) {
          documentTypeIndex = viewModel.getDocumentTypeIndex();
        } else {
          documentTypeIndex = null;
        } 
        updateRegistration(8, documentTypeIndex);
      } else {
        documentTypeIndex = null;
      }
      if ((dirtyFlags & 0xE00L) != 0L) {
        ObservableBoolean observableBoolean;
        if (viewModel != null) {
          observableBoolean = viewModel.getBiometricActive();
        } else {
          observableBoolean = null;
        } 
        updateRegistration(9, observableBoolean);
        if (observableBoolean != null) {
          biometricActive = observableBoolean.get();
        } else {
          biometricActive = false;
        }
      } else {
        biometricActive = false;
      }
    } else {
      biometricActive = false;
      createAccountText = null;
      loadingVisibility = 0;
      otherButtonsEnabled = false;
      documentMatches = false;
      documentTypes = null;
      selectedIndex = 0;
      documentTypeIndex = null;
      progressVisibility = 0;
      biometricLoading = false;
    } 
    if ((dirtyFlags & 0xC10L) != 0L) {
      // The int from loadingVisibility is used directly as a visibility constant; the default 0
      // equals View.VISIBLE.
      this.logoImage.setVisibility(loadingVisibility);
      this.helpText.setVisibility(loadingVisibility);
    } 
    if ((dirtyFlags & 0xE00L) != 0L)
      CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, biometricActive); 
    if ((dirtyFlags & 0xC08L) != 0L) {
      this.rememberCheckBox.setVisibility(selectedIndex);
      this.countrySpinner.setVisibility(selectedIndex);
      this.titleText.setVisibility(selectedIndex);
    } 
    // Listeners are attached only on a full rebind: setViewModel sets 0x400, and 0x400 & 0x800 is
    // 0, so a new view model keeps the listeners already in place.
    if ((dirtyFlags & 0x800L) != 0L) {
      // passwordCheckListener is the inverse listener, so user toggles of the check box flow into
      // biometricActive.
      CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, this.passwordCheckListener);
      this.formLayout.setOnClickListener(this.onClearClickListener);
      // closeImage triggers id 1, subtitleText id 2 and formLayout id 3, matching the cases of
      // onItemClick.
      this.closeImage.setOnClickListener(this.onRememberClickListener);
      this.subtitleText.setOnClickListener(this.onErrorClickListener);
    } 
    if ((dirtyFlags & 0xC20L) != 0L)
      this.formLayout.setVisibility(progressVisibility); 
    if ((dirtyFlags & 0xC80L) != 0L) {
      AppCompatImageView closeImage = this.closeImage;
      // documentMatches picks the enabled or the disabled fingerprint drawable; one of the two is
      // set on each pass through this block.
      if (documentMatches) {
        closeImage.setImageResource(R.drawable.ui_kit_ic_fingerprint_enable);
      } else if (!documentMatches) {
        closeImage.setImageResource(R.drawable.ui_kit_ic_fingerprint_disable);
      } 
    } 
    if ((dirtyFlags & 0xC40L) != 0L)
      ViewExtensionsKt.setVisible(this.closeImage, biometricLoading); 
    if ((dirtyFlags & 0xC04L) != 0L)
      AbsSpinnerBindingAdapter.setEntries(this.countrySpinner, documentTypes); 
    if ((dirtyFlags & 0xD00L) != 0L)
      ViewExtensionsKt.setSelection(this.countrySpinner, documentTypeIndex); 
    if ((dirtyFlags & 0xC02L) != 0L) {
      this.loginTextCreateAccount.setEnabled(otherButtonsEnabled);
      this.subtitleText.setEnabled(otherButtonsEnabled);
    } 
    if ((dirtyFlags & 0xC01L) != 0L)
      TextViewBindingAdapter.setText(this.loginTextCreateAccount, createAccountText); 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2048 is 0x800; assigning it drops other pending bits, but 0x800 lies in every mask used by
      // executeBindings, so a full pass covers them.
      this.dirtyFlags = 2048L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 1 to 9 return from their handler; case 0 breaks out to the call after the switch, and
    // unknown ids return false.
    switch (localFieldId) {
      default:
        return false;
      case 9:
        return onChangeViewModel9BiometricActive((ObservableBoolean)object, fieldId);
      case 8:
        return onChangeViewModel8DocumentTypeIndex((ObservableInt)object, fieldId);
      case 7:
        return onChangeViewModel7DocumentMatches((ObservableBoolean)object, fieldId);
      case 6:
        return onChangeViewModel6BiometricLoading((ObservableBoolean)object, fieldId);
      case 5:
        return onChangeViewModel5ProgressVisibility((ObservableInt)object, fieldId);
      case 4:
        return onChangeViewModel4LoadingVisibility((ObservableInt)object, fieldId);
      case 3:
        return onChangeViewModel3SelectedIndex((ObservableInt)object, fieldId);
      case 2:
        return onChangeViewModel2DocumentTypes((LiveData)object, fieldId);
      case 1:
        return onChangeViewModel1OtherButtonsEnabled((ObservableBoolean)object, fieldId);
      case 0:
        break;
    } 
    return onChangeViewModel0CreateAccountText((ObservableField)object, fieldId);
  }

  private boolean onChangeViewModel0CreateAccountText(ObservableField<String> observableField, int fieldId) {
    // Only a whole-object notice (BR._all) marks the field dirty; any other field id returns false
    // and causes no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }  
      return true;
    }
    return false;
  }

  /**
   * Each handler sets 1 << its local field id: id 1 sets 0x2, and id 9 below sets 0x200.
   */
  private boolean onChangeViewModel1OtherButtonsEnabled(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel2DocumentTypes(LiveData liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel3SelectedIndex(ObservableInt observableInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel4LoadingVisibility(ObservableInt observableInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel5ProgressVisibility(ObservableInt observableInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel6BiometricLoading(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel7DocumentMatches(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel8DocumentTypeIndex(ObservableInt observableInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
      }  
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel9BiometricActive(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
      }  
      return true;
    }
    return false;
  }

  // Two-way binding: writes the check box state back into the view model
  public InverseBindingListener passwordCheckListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Read first, then written into biometricActive of the current view model; with no view
      // model or a null field, the toggle is not stored.
      boolean checked = LoginBindingImpl.this.rememberCheckBox.isChecked();
      LoginViewModel viewModel = LoginBindingImpl.this.mViewModel;
      if (viewModel != null) {
        ObservableBoolean biometricActive = viewModel.getBiometricActive();
        if (biometricActive != null)
          biometricActive.set(checked);
      }
    }
  };
}

/*
 * Binds an affiliate debit payment screen to an AffiliateDebitViewModel and to three included
 * ValueBinding rows. The view model's payment method LiveData feeds the card number text and the
 * card image. Its isEnabledButton observable feeds the button's enabled state and, inverted, the
 * progress bar's visibility. Setters and change callbacks set bits in dirtyFlags; executeBindings
 * takes and clears them, updates this layout's views, then runs the included rows' bindings. The
 * lifecycle owner, invalidation and pending-binding checks are each passed on to all three
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.assistance.sel.question.ViewExtensionsKt;
import app.util.Utils;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.payment.PaymentMethod;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.AffiliateDebitViewModel;

public class AffiliateDebitBindingImpl extends AffiliateDebitBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLaouyt;

  @NonNull
  public final AppCompatTextView descriptionTexViewt;

  @NonNull
  public final ProgressBar progressBar;

  public long dirtyFlags = -1L;

  static {
    // 13 is the size of the view array. The three includes of row_refund_documents_main inside the
    // root (slot 0) take slots 5, 6 and 7 and arrive as bindings rather than plain views.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"row_refund_documents_main", "row_refund_documents_main", "row_refund_documents_main"}, new int[] {5, 6, 7}, new int[] {R.layout.row_refund_documents_main, R.layout.row_refund_documents_main, R.layout.row_refund_documents_main});
    // Ids for slots 8 to 12, which are found by id rather than by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icClose, 8);
    sViewsWithIds.put(R.id.icShieldStar, 9);
    sViewsWithIds.put(R.id.titleAffiliateDebit, 10);
    sViewsWithIds.put(R.id.cardMethodPay, 11);
    sViewsWithIds.put(R.id.methodPayText, 12);
  }

  public AffiliateDebitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AffiliateDebitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // 5 is the count of observable slots, 0 to 4, matching the cases in onFieldChange.
    super(bindingComponent, root, 5, (AppCompatButton) views[3], (MaterialCardView) views[11], (ValueBinding) views[5], (ImageView) views[8], (AppCompatImageView) views[9], (AppCompatImageView) views[1], (AppCompatTextView) views[12], (ValueBinding) views[6], (ValueBinding) views[7], (AppCompatTextView) views[10]);
    this.actionButton.setTag(null);
    // Links the include to this binding so that its rebind requests are routed through this one;
    // the same is done for the other two includes below.
    setContainedBinding(this.includedOne);
    this.rootLaouyt = (ConstraintLayout) views[0];
    this.rootLaouyt.setTag(null);
    this.descriptionTexViewt = (AppCompatTextView) views[2];
    this.descriptionTexViewt.setTag(null);
    this.progressBar = (ProgressBar) views[4];
    this.progressBar.setTag(null);
    this.iconView.setTag(null);
    setContainedBinding(this.includedTwo);
    setContainedBinding(this.includedThree);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from that
    // view.
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0x40 and invalidates the includes, so the first pass sets every bound view and row.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData bound through data binding is observed only once a lifecycle owner is set, so the
    // owner is handed to each include as well.
    super.setLifecycleOwner(lifecycleOwner);
    this.includedOne.setLifecycleOwner(lifecycleOwner);
    this.includedTwo.setLifecycleOwner(lifecycleOwner);
    this.includedThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first, then each include, so a dirty row keeps the whole binding
    // pending even when this layout is clean.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedOne.hasPendingBindings()) {
      return true;
    }
    if (includedTwo.hasPendingBindings()) {
      return true;
    }
    if (includedThree.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 64 is 0x40, present in masks 0x69, 0x61 and 0x68. The includes are invalidated separately
      // because these bits do not reach them.
      dirtyFlags = 64L;
    }
    includedOne.invalidateAll();
    includedTwo.invalidateAll();
    includedThree.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts the object to the type registered in that slot; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPaymentMethod((LiveData<PaymentMethod>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingCardsLoading((ValueBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoadingCardsError((ValueBinding) object, fieldId);
      case 3 :
        return onChangeViewModelIsEnabledButton((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelUserNotHasCards((ValueBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPaymentMethod(LiveData<PaymentMethod> viewModelPaymentMethod,
      int fieldId) {
    // A whole-object change (BR._all) sets bit 0x1, which masks 0x61 and 0x69 include, so a new
    // payment method value refreshes the card number and image.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadingCardsLoading(ValueBinding viewModelLoadingCardsLoading,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadingCardsError(ValueBinding viewModelLoadingCardsError,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsEnabledButton(ObservableBoolean viewModelIsEnabledButton,
      int fieldId) {
    // Bit 0x8 falls inside 0x68 and 0x69, so a change refreshes the button and the progress bar.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserNotHasCards(ValueBinding viewModelUserNotHasCards,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so bits set during this pass survive for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelPaymentMethodCardNumber = null;
    java.lang.String viewModelPaymentMethodCardImage = null;
    boolean viewModelIsEnabledButtonGet = false;
    boolean viewModelIsEnabledButtonGetViewModelIsEnabledButtonGet = false;
    ObservableBoolean viewModelIsEnabledButton = null;
    AffiliateDebitViewModel viewModel = mViewModel;
    LiveData<PaymentMethod> viewModelPaymentMethod = null;
    PaymentMethod viewModelPaymentMethodGetValuecardNumber = null;

    // 0x69 is the union of the two read masks below, 0x61 and 0x68, so the reads are skipped
    // unless one of their bits is set.
    if ((dirtyFlags & 0x69) != 0) {

        if ((dirtyFlags & 0x61) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentMethod
                    viewModelPaymentMethod = (androidx.lifecycle.MutableLiveData) viewModel.getMPaymentMethod();
                }
                // Observes the LiveData in slot 0 in place of any earlier one; a null value drops
                // the observation.
                updateLiveDataRegistration(0, viewModelPaymentMethod);

                if (viewModelPaymentMethod != null) {
                    // read viewModel.paymentMethod.getValue()
                    viewModelPaymentMethodGetValuecardNumber = viewModelPaymentMethod.getValue();
                }

                // With no view model, LiveData or value, the card number and image both stay null
                // and are passed on as null.
                if (viewModelPaymentMethodGetValuecardNumber != null) {
                    // read viewModel.paymentMethod.getValue().cardNumber
                    viewModelPaymentMethodCardNumber = viewModelPaymentMethodGetValuecardNumber.getCardNumber();
                    // read viewModel.paymentMethod.getValue().cardImage
                    viewModelPaymentMethodCardImage = viewModelPaymentMethodGetValuecardNumber.getCardImage();
                }
        }
        if ((dirtyFlags & 0x68) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabledButton
                    viewModelIsEnabledButton = (ObservableBoolean) viewModel.isEnabledButton();
                }
                // Registers slot 3 on the current observable, or drops it when there is no view
                // model.
                updateRegistration(3, viewModelIsEnabledButton);

                if (viewModelIsEnabledButton != null) {
                    // read viewModel.isEnabledButton.get()
                    viewModelIsEnabledButtonGet = viewModelIsEnabledButton.get();
                }

                // read !viewModel.isEnabledButton.get()
                viewModelIsEnabledButtonGetViewModelIsEnabledButtonGet = !viewModelIsEnabledButtonGet;
        }
    }
    if ((dirtyFlags & 0x68) != 0) {
            // Example: isEnabledButton true enables the button and passes false to
            // Utils.setVisible for progressBar; false disables the button and passes true.
            this.actionButton.setEnabled(viewModelIsEnabledButtonGet);
            Utils.setVisible(this.progressBar, viewModelIsEnabledButtonGetViewModelIsEnabledButtonGet);
    }
    if ((dirtyFlags & 0x61) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTexViewt, viewModelPaymentMethodCardNumber);
            // loadImage receives the card image string, or null when no payment method is set.
            ViewExtensionsKt.loadImage(this.iconView, viewModelPaymentMethodCardImage);
    }
    // The included rows run their bindings after this layout's, on every pass whatever bits were
    // set here.
    executeBindingsOn(includedOne);
    executeBindingsOn(includedTwo);
    executeBindingsOn(includedThree);
}
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the view model unchanged and returns false.
    if (280 == variableId) {
        setViewModel((AffiliateDebitViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

    @Override
    public void setViewModel(@Nullable AffiliateDebitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in all three masks, so a new view model re-reads the payment method
            // and button state and re-registers both observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }
}

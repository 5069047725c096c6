/*
 * Connects the payment screen layout to a PaymentViewModel and two list adapters through Android
 * data binding. The three setters and onFieldChange only OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, pushes just the affected
 * values into the views, then runs the two included card bindings. The view model's observables
 * are registered in local slots 0 to 10, so a change to any of them comes back through
 * onFieldChange as the bit of its slot. The constructor must end with invalidateAll so that the
 * first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel;
import app.payment.adapter.PaymentManagementAdapter;
import app.payment.adapter.PaymentQuotesAdapter;
import app.model.PaymentInformation;
import app.assistance.sel.question.ViewExtensionsKt;

/**
 * The base class PaymentBinding holds the views and the three variables; this class writes those
 * variables through the setters below and turns them into view updates.
 */
public class PaymentBindingImpl
  extends PaymentBinding
{
  // The names this class gives the views its base class holds.
  private final ConstraintLayout constraintPaymentCards = rootLayout;
  /**
   * These are the included bindings. Their changes reach this binding through setContainedBinding,
   * and they get the lifecycle owner, invalidation, pending checks and execution from the matching
   * overrides below.
   */
  private final ViewDataBinding includeAffiliateDebit = summaryCard;
  private final ViewDataBinding includePaymentState = loadingCard;
  private final AppCompatImageView imageStatus = iconImg;
  private final AppCompatTextView textTitle = titleTextView;
  private final ConstraintLayout constraintQuotes = paymentMethodLayout;
  private final ConstraintLayout constraintMethods = cardDetailLayout;
  private final RecyclerView recyclerPaymentManagement = paymentRecyclerView;
  private final RecyclerView recyclerPaymentQuotes = paymentRecyclerViewDetail;
  private final ShimmerFrameLayout shimmerQuotes = shimmerLayout;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 0x1 to 0x400 mirror local slots 0 to 10. 0x800, 0x1000 and 0x2000 mark the three
   * variables, and 0x4000 a full rebind. Starting at -1 sets every bit until the constructor's
   * invalidateAll replaces the value.
   */
  public long mDirtyFlags = -1L;
  public final AppCompatTextView mTextPrice;
  public final NestedScrollView mRootScroll;
  public final ConstraintLayout mConstraintQuote;
  public final ShimmerFrameLayout mShimmerLoading;
  public final ConstraintLayout mConstraintEmpty;
  
  static
  {
    // 30 is the total number of binding slots, the same size passed to mapBindings.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes = includes;
    // The layouts included inside the view at index 6 are placed in slots 13 and 14, in the same
    // order as their layout resource ids.
    includes.setIncludes(6, new String[] { "card_payment_state", "card_affiliate_debit" }, new int[] { 13, 14 }, new int[] { R.layout.card_payment_state, R.layout.card_affiliate_debit });
    // Views without expressions that the base class still needs, keyed by id to the slot
    // mapBindings stores them in; they take slots 15 to 29, after the included layouts.
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.pmConstraintQuoteList, 15);
    sViewsWithIds.put(R.id.pqTextPaymentQuotes, 16);
    sViewsWithIds.put(R.id.pmTextPaymentInfoExpire, 17);
    sViewsWithIds.put(R.id.pmQuestion, 18);
    sViewsWithIds.put(R.id.pmButtonPaymentQuote, 19);
    sViewsWithIds.put(R.id.pmConstraintQuoteEmpty, 20);
    sViewsWithIds.put(R.id.pmImageQuoteEmpty, 21);
    sViewsWithIds.put(R.id.pmTextQuoteEmptyTitle, 22);
    sViewsWithIds.put(R.id.pmTextQuoteEmptyDescription, 23);
    sViewsWithIds.put(R.id.pmTextPaymentMethod, 24);
    sViewsWithIds.put(R.id.pmTextAddNewCard, 25);
    sViewsWithIds.put(R.id.pmChangeCardAssociate, 26);
    sViewsWithIds.put(R.id.pmViewDivider, 27);
    sViewsWithIds.put(R.id.pmTextPaymentManagement, 28);
    sViewsWithIds.put(R.id.snackBar, 29);
  }
  
  /**
   * mapBindings walks the inflated root once and fills a 30-entry array from the binding tags, the
   * include table and sViewsWithIds. The private constructor then picks views out of that array by
   * index.
   */
  public PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  
  // The views are looked up once and shared by the super call and the field assignments
  private PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // 11 is the number of local observable slots, 0 to 10, matching the cases in onFieldChange.
    // Each cast must match the view type at its index, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 11, (ConstraintLayout)bindings[6], (CardBinding)bindings[14], (ShimmerCardBinding)bindings[13], (AppCompatImageView)bindings[11], (AppCompatTextView)bindings[10], (ProgressButton)bindings[19], (ProgressButton)bindings[26], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[20], (ConstraintLayout)bindings[15], (AppCompatImageView)bindings[21], (AppCompatTextView)bindings[18], (RecyclerView)bindings[7], (RecyclerView)bindings[3], (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[28], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[22], (View)bindings[27], (AppCompatTextView)bindings[16], (ShimmerFrameLayout)bindings[4], (View)bindings[29]);
    // Clearing the tag removes the binding tag that mapBindings used to find this view.
    constraintPaymentCards.setTag(null);
    ViewDataBinding includedBinding = includeAffiliateDebit;
    // Registering the included binding as contained routes its own rebind requests through this
    // binding; this is skipped when the slot held no binding.
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    includedBinding = includePaymentState;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.mRootScroll = ((NestedScrollView)bindings[0]);
    this.mRootScroll.setTag(null);
    this.mConstraintQuote = ((ConstraintLayout)bindings[1]);
    this.mConstraintQuote.setTag(null);
    this.mTextPrice = ((AppCompatTextView)bindings[12]);
    this.mTextPrice.setTag(null);
    this.mShimmerLoading = ((ShimmerFrameLayout)bindings[8]);
    this.mShimmerLoading.setTag(null);
    this.mConstraintEmpty = ((ConstraintLayout)bindings[9]);
    this.mConstraintEmpty.setTag(null);
    imageStatus.setTag(null);
    textTitle.setTag(null);
    constraintQuotes.setTag(null);
    constraintMethods.setTag(null);
    recyclerPaymentManagement.setTag(null);
    recyclerPaymentQuotes.setTag(null);
    shimmerQuotes.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this instance later.
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
    // executeBindings.
    invalidateAll();
  }
  
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings keep their own lifecycle owner, so it is forwarded here; without one,
    // any LiveData they bind is not observed.
    includePaymentState.setLifecycleOwner(lifecycleOwner);
    includeAffiliateDebit.setLifecycleOwner(lifecycleOwner);
  }
  
  /**
   * The library calls this with a generated variable id. true means the id belongs to this layout
   * and the value was applied.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (163 == variableId) {
      setPaymentSummary((PaymentManagementAdapter)variable);
    } else if (167 == variableId) {
      setPaymentDetail((PaymentQuotesAdapter)variable);
    } else {
      // Any id other than the three known ones returns false without touching state.
      if (280 != variableId) {
        return false;
      }
      setPaymentViewModel((PaymentViewModel)variable);
    }
    return true;
  }
  
  /**
   * The adapter is stored and only bit 0x800 is set. 0x800 lies outside the view model mask
   * 0x673f, so the next pass skips every view model read and only reassigns the adapter of
   * recyclerPaymentManagement.
   */
  @Override
  public void setPaymentSummary(PaymentManagementAdapter adapter)
  {
    paymentSummary = adapter;
    // Flags are updated inside the lock because executeBindings reads and clears mDirtyFlags under
    // the same lock.
    synchronized (this)
    {
      mDirtyFlags |= 0x800;
    }
    notifyPropertyChanged(163);
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // in a row are coalesced into one pass.
    requestRebind();
  }
  
  @Override
  public void setPaymentDetail(PaymentQuotesAdapter adapter)
  {
    paymentDetail = adapter;
    synchronized (this)
    {
      // Bit 0x1000 leads only to the adapter swap on recyclerPaymentQuotes.
      mDirtyFlags |= 0x1000;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }
  
  @Override
  public void setPaymentViewModel(PaymentViewModel viewModel)
  {
    paymentViewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x2000 is part of every view model mask, so a new view model re-reads and re-registers
      // its LiveData and all eight observables. Passing null unregisters them and writes defaults:
      // visibility 0, which is View.VISIBLE, false for loading, and null texts.
      mDirtyFlags |= 0x2000;
    }
    notifyPropertyChanged(280);
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and clearing the flags together under the lock means a change arriving during this
      // pass sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The variables are read once into locals, so the whole pass works from the same values even
    // if a setter runs meanwhile.
    PaymentManagementAdapter summaryAdapter = paymentSummary;
    PaymentQuotesAdapter detailAdapter = paymentDetail;
    PaymentViewModel viewModel = paymentViewModel;
    // 0x4800 is the full-rebind bit plus the setPaymentSummary bit; 0x5000 is the full-rebind bit
    // plus the setPaymentDetail bit.
    long summaryFlags = 0x4800L & dirtyFlags;
    long detailFlags = 0x5000L & dirtyFlags;
    int buttonVisibility;
    int icon;
    String title;
    int contentVisibility;
    int methodsVisibility;
    int iconColor;
    String emptyMessage;
    int emptyVisibility;
    boolean loading;
    // Values of the view model are read only when it or one of its observables changed
    if ((0x673fL & dirtyFlags) != 0L)
    {
      // Each inner mask is one slot bit plus 0x6000. A slot is therefore re-read when its own
      // observable fired, the view model changed, or a full rebind is pending. For example, flags
      // 0x8 alone read only the icon.
      if ((dirtyFlags & 0x6001L) != 0L)
      {
        LiveData<PaymentInformation> infoData;
        if (viewModel != null) {
          infoData = viewModel.getPaymentInfoLiveData();
        } else {
          infoData = null;
        }
        // Keeps slot 0 pointed at the current LiveData and drops the observer of a previous view
        // model's LiveData. Changes are observed only once a lifecycle owner is set, but the
        // current value is read here on every pass that tests this bit.
        updateLiveDataRegistration(0, infoData);
        PaymentInformation info;
        if (infoData != null) {
          info = infoData.getValue();
        } else {
          info = null;
        }
        if (info != null) {
          title = info.getTitle();
        } else {
          title = null;
        }
      } else {
        title = null;
      }
      if ((dirtyFlags & 0x6002L) != 0L)
      {
        ObservableInt observable;
        if (viewModel != null) {
          observable = viewModel.getEmptyVisibility();
        } else {
          observable = null;
        }
        updateRegistration(1, observable);
        if (observable != null) {
          emptyVisibility = observable.get();
        } else {
          // With no view model this is 0, View.VISIBLE, so mTextPrice and imageStatus stay shown.
          emptyVisibility = 0;
        }
      } else {
        emptyVisibility = 0;
      }
      if ((dirtyFlags & 0x6004L) != 0L)
      {
        ObservableInt observable;
        if (viewModel != null) {
          observable = viewModel.getButtonVisibility();
        } else {
          observable = null;
        }
        updateRegistration(2, observable);
        if (observable != null) {
          buttonVisibility = observable.get();
        } else {
          buttonVisibility = 0;
        }
      } else {
        buttonVisibility = 0;
      }
      if ((dirtyFlags & 0x6008L) != 0L)
      {
        ObservableInt observable;
        if (viewModel != null) {
          observable = viewModel.getIcon();
        } else {
          observable = null;
        }
        updateRegistration(3, observable);
        if (observable != null) {
          icon = observable.get();
        } else {
          icon = 0;
        }
      } else {
        icon = 0;
      }
      if ((dirtyFlags & 0x6010L) != 0L)
      {
        ObservableBoolean loadingObservable;
        if (viewModel != null) {
          // The flag from getLoading3 decides below whether mConstraintQuote is shown.
          loadingObservable = viewModel.getLoading3();
        } else {
          loadingObservable = null;
        }
        updateRegistration(4, loadingObservable);
        if (loadingObservable != null) {
          loading = loadingObservable.get();
        } else {
          loading = false;
        }
      } else {
        loading = false;
      }
      if ((dirtyFlags & 0x6020L) != 0L)
      {
        ObservableInt observable;
        if (viewModel != null) {
          observable = viewModel.getContentVisibility();
        } else {
          observable = null;
        }
        updateRegistration(5, observable);
        if (observable != null) {
          contentVisibility = observable.get();
        } else {
          contentVisibility = 0;
        }
      } else {
        contentVisibility = 0;
      }
      if ((dirtyFlags & 0x6100L) != 0L)
      {
        ObservableInt observable;
        if (viewModel != null) {
          observable = viewModel.getMethodsVisibility();
        } else {
          observable = null;
        }
        updateRegistration(8, observable);
        if (observable != null) {
          methodsVisibility = observable.get();
        } else {
          methodsVisibility = 0;
        }
      } else {
        methodsVisibility = 0;
      }
      if ((dirtyFlags & 0x6200L) != 0L)
      {
        ObservableInt observable;
        if (viewModel != null) {
          observable = viewModel.getIconColor();
        } else {
          observable = null;
        }
        updateRegistration(9, observable);
        if (observable != null) {
          iconColor = observable.get();
        } else {
          iconColor = 0;
        }
      } else {
        iconColor = 0;
      }
      if ((dirtyFlags & 0x6400L) != 0L)
      {
        ObservableField messageField;
        if (viewModel != null) {
          messageField = viewModel.getEmptyMessage();
        } else {
          messageField = null;
        }
        updateRegistration(10, messageField);
        if (messageField != null) {
          // The raw field is cast to String here, so a field holding another type fails with a
          // ClassCastException.
          emptyMessage = (String)messageField.get();
        } else {
          emptyMessage = null;
        }
      } else {
        emptyMessage = null;
      }
    }
    else
    {
      // Reached when only adapter bits are set. These defaults are never written, because every
      // write below is guarded by a mask that lies inside 0x673f.
      emptyVisibility = 0;
      iconColor = 0;
      contentVisibility = 0;
      methodsVisibility = 0;
      loading = false;
      buttonVisibility = 0;
      icon = 0;
      emptyMessage = null;
      title = null;
    }
    // Each write is guarded by the mask that computed its value, so a pass touches only the views
    // whose source changed.
    if ((dirtyFlags & 0x6010L) != 0L) {
      ViewExtensionsKt.setVisible(mConstraintQuote, loading);
    }
    // The empty message becomes the text of mTextPrice, which emptyVisibility also shows or hides.
    if ((dirtyFlags & 0x6400L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mTextPrice, emptyMessage);
    }
    // One observable drives two views; for example, emptyVisibility 8 (View.GONE) hides both
    // mTextPrice and imageStatus.
    if ((dirtyFlags & 0x6002L) != 0L)
    {
      mTextPrice.setVisibility(emptyVisibility);
      imageStatus.setVisibility(emptyVisibility);
    }
    if ((dirtyFlags & 0x6200L) != 0L) {
      // iconColor is passed to setTextColorRes, so the int is used as a colour resource id.
      ViewExtensionsKt.setTextColorRes(mTextPrice, iconColor);
    }
    if ((dirtyFlags & 0x6004L) != 0L) {
      mShimmerLoading.setVisibility(buttonVisibility);
    }
    if ((0x6020L & dirtyFlags) != 0L)
    {
      mConstraintEmpty.setVisibility(contentVisibility);
      textTitle.setVisibility(contentVisibility);
    }
    if ((0x6008L & dirtyFlags) != 0L) {
      // icon, from getIcon, goes to bindImage for imageStatus.
      ViewExtensionsKt.bindImage(imageStatus, icon);
    }
    if ((dirtyFlags & 0x6001L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(textTitle, title);
    }
    if ((dirtyFlags & 0x6100L) != 0L)
    {
      constraintQuotes.setVisibility(methodsVisibility);
      constraintMethods.setVisibility(methodsVisibility);
    }
    // Adapters are set only when their variable was assigned or on a full rebind; a null adapter
    // is passed on to the RecyclerView as is.
    if (summaryFlags != 0L) {
      recyclerPaymentManagement.setAdapter(summaryAdapter);
    }
    if (detailFlags != 0L) {
      recyclerPaymentQuotes.setAdapter(detailAdapter);
    }
    // The included bindings run their own pending work after this layout's views are updated.
    executeBindingsOn(includePaymentState);
    executeBindingsOn(includeAffiliateDebit);
  }
  
  /**
   * Also returns true while either included binding has work, so a caller waiting on bindings sees
   * nested changes too.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (includePaymentState.hasPendingBindings()) {
      return true;
    }
    if (includeAffiliateDebit.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigned rather than ORed: 0x4000 alone is contained in every mask, so any other pending
      // bits add nothing.
      mDirtyFlags = 16384L;
    }
    // The included bindings are invalidated as well, since this binding's flags do not cover their
    // views.
    includePaymentState.invalidateAll();
    includeAffiliateDebit.invalidateAll();
    requestRebind();
  }
  
  /**
   * The library calls this when the observable in a slot notifies. Returning true makes the caller
   * request a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    Object source;
    // Slot n sets bit 1 << n. For example, slot 9, registered from getIconColor, sets 0x200, which
    // leads to setTextColorRes on mTextPrice.
    switch (localFieldId)
    {
    default: 
      return false;
    case 10: 
      source = (ObservableField)object;
      // ObservableInt, ObservableBoolean, ObservableField and the LiveData listener report
      // whole-value changes as BR._all; any other property id is ignored and returns false.
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 0x400;
          changed = true;
        }
      }
      return changed;
    case 9: 
      source = (ObservableInt)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 0x200;
          changed = true;
        }
      }
      return changed;
    case 8: 
      source = (ObservableInt)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 0x100;
          changed = true;
        }
      }
      return changed;
    case 7: 
      source = (CardBinding)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 0x80;
          changed = true;
        }
      }
      return changed;
    case 6: 
      source = (ShimmerCardBinding)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 0x40;
          changed = true;
        }
      }
      return changed;
    case 5: 
      source = (ObservableInt)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 0x20;
          changed = true;
        }
      }
      return changed;
    case 4: 
      source = (ObservableBoolean)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 0x10;
          changed = true;
        }
      }
      return changed;
    case 3: 
      source = (ObservableInt)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 8;
          changed = true;
        }
      }
      return changed;
    case 2: 
      source = (ObservableInt)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 4;
          changed = true;
        }
      }
      return changed;
    case 1: 
      source = (ObservableInt)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 2;
          changed = true;
        }
      }
      return changed;
    // Slot 0 is the payment information LiveData; its bit 0x1 re-reads the title shown in
    // textTitle.
    case 0: 
      source = (LiveData)object;
      if (fieldId == BR._all) {
        synchronized (this)
        {
          mDirtyFlags |= 0x1;
          changed = true;
        }
      }
      return changed;
    }
  }
}

/*
 * Abstract binding for the card creation screen that exposes its layout views, a nested binding
 * for an included card form, and a view model slot filled through an abstract setter. The static
 * inflate factory builds an instance from the fragment_card_create layout, and the constructor
 * only copies six views into final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.R;

/**
 * Views of the card data step: the container of the included card form, the information panel
 * and the scroll view that holds them.
 */
public abstract class FragmentCardCreateBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout cardCreateInfo;

  public final AppCompatTextView infoDescription;

  public final AppCompatImageView infoIcon;

  /**
   * A binding of its own, so the included form's views are reached through this object's fields.
   */
  public final PaymentCreateCardBinding layoutCreateCard;

  public final NestedScrollView scrollView;

  /**
   * Starts null; set through setViewModel.
   */
  protected ValidationCardViewModel mViewModel;

  /**
   * Returns null until a subclass's setViewModel stores a value in mViewModel.
   */
  public ValidationCardViewModel getViewModel() { return mViewModel; }

  public FragmentCardCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout cardCreateInfo, AppCompatTextView infoDescription,
      AppCompatImageView infoIcon, PaymentCreateCardBinding layoutCreateCard,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardCreateInfo = cardCreateInfo;
    this.infoDescription = infoDescription;
    this.infoIcon = infoIcon;
    this.layoutCreateCard = layoutCreateCard;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(ValidationCardViewModel viewModel);

  public static FragmentCardCreateBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_card_create, null, false);
  }
}

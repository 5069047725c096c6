/*
 * Holds typed references to the views of a beneficiary form layout plus two bound variables, a
 * DataBeneficiary and an InvestmentAdapter. The constructor hands the binding component, root view
 * and local field count to ViewDataBinding, then stores seven of the passed views in final fields,
 * so views are looked up once, at construction. The bound variables are written through the
 * abstract setters that a concrete subclass implements, and read back through the matching
 * getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.insurance.lifeflex.investment.InvestmentAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.bravotia.DataBeneficiary;

public abstract class BeneficiaryFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  protected DataBeneficiary mBeneficiary;

  /**
   * Returns the field as last stored by a subclass; it stays null until something assigns it.
   */
  public DataBeneficiary getBeneficiary() { return mBeneficiary; }

  protected InvestmentAdapter mBeneficiaryForm;

  public InvestmentAdapter getBeneficiaryForm() { return mBeneficiaryForm; }

  public final ShimmerFrameLayout shimmerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final UIEditCustomLayout nameInput;

  public final TextView titleText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView emailText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views arrive already resolved, and the final fields below stay fixed for the binding's
   * lifetime.
   */
  public BeneficiaryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, UIEditCustomLayout nameInput, AppCompatImageView optionsIcon,
      AppCompatImageButton optionsIconRemove, TextView titleText, AppCompatTextView phoneText,
      AppCompatTextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.nameInput = nameInput;
    this.titleText = titleText;
    this.phoneText = phoneText;
    this.emailText = emailText;
  }

  public abstract void setBeneficiary(DataBeneficiary beneficiary);

  public abstract void setBeneficiaryForm(InvestmentAdapter beneficiaryForm);
}

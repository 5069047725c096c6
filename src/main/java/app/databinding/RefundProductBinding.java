/*
 * Abstract data binding for a refund product form with detail texts, shimmer placeholders and text
 * inputs for product, coverage, place name, affiliate, place of attention and treatment. It is
 * bound to a RefundProductViewModel through setViewModel. Each field is filled from a constructor
 * parameter at a fixed position, and the parameter names do not match the field names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.RefundProductViewModel;

public abstract class RefundProductBinding extends ViewDataBinding {
  /**
   * Public and assigned through the subclass's setViewModel, so callers can read it directly.
   */
  public RefundProductViewModel viewModel;

  public final ConstraintLayout productDetailLayout;

  public final ConstraintLayout treatmentDetailLayout;

  public final ShimmerFrameLayout productShimmer;

  public final AppCompatTextView productDetailText;

  public final AppCompatTextView treatmentDetailText;

  public final AppCompatButton continueButton;

  public final TextInputEditText coverageEditText;

  public final TextInputEditText placeNameEditText;

  public final TextInputEditText affiliateEditText;

  public final TextInputEditText placeAttentionEditText;

  public final TextInputEditText productEditText;

  public final TextInputLayout affiliateInputLayout;

  public final TextInputLayout coverageInputLayout;

  public final TextInputLayout placeNameInputLayout;

  public final TextInputLayout placeAttentionInputLayout;

  public final TextInputLayout productInputLayout;

  public final ShimmerFrameLayout affiliateShimmer;

  public final ShimmerFrameLayout coverageShimmer;

  public final ShimmerFrameLayout placeNameShimmer;

  public final ShimmerFrameLayout placeAttentionShimmer;

  public final ShimmerFrameLayout treatmentShimmer;

  public final TextInputEditText treatmentEditText;

  public final TextInputLayout treatmentInputLayout;

  public RefundProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout form, ShimmerFrameLayout formLoading,
      AppCompatImageView formTitleDecoration, AppCompatImageView formTitleImage, AppCompatTextView formTitleText,
      AppCompatTextView formTitleTextMultiline, ConstraintLayout formFooter, AppCompatButton formFooterButton,
      TextInputEditText description, TextInputEditText email, TextInputEditText lastName, TextInputEditText name,
      TextInputEditText phone, TextInputLayout descriptionLayout,
      TextInputLayout emailLayout, TextInputLayout lastNameLayout, TextInputLayout nameLayout,
      TextInputLayout phoneLayout, AppCompatTextView screenFormTitleText, ShimmerFrameLayout nameLayoutShimmer,
      ShimmerFrameLayout lastNameLayoutShimmer, ShimmerFrameLayout emailLayoutShimmer,
      ShimmerFrameLayout phoneLayoutShimmer, ShimmerFrameLayout productCodeLayoutShimmer,
      TextInputEditText productCode, TextInputLayout productCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two detail layouts are the views passed as container and form, and productShimmer is the
    // one passed as formLoading.
    this.productDetailLayout = container;
    this.treatmentDetailLayout = form;
    this.productShimmer = formLoading;
    // productDetailText is the view passed as formTitleText, treatmentDetailText the one passed as
    // formTitleTextMultiline, and continueButton the one passed as formFooterButton.
    this.productDetailText = formTitleText;
    this.treatmentDetailText = formTitleTextMultiline;
    this.continueButton = formFooterButton;
    // The edit texts come from description, email, lastName, name and phone, in that order, for
    // coverage, place name, affiliate, place of attention and product.
    this.coverageEditText = description;
    this.placeNameEditText = email;
    this.affiliateEditText = lastName;
    this.placeAttentionEditText = name;
    this.productEditText = phone;
    // The input layouts are paired in a different order from the edit texts: affiliateInputLayout
    // wraps the view passed as descriptionLayout and coverageInputLayout wraps the one passed as
    // emailLayout, so check each pair before relying on it.
    this.affiliateInputLayout = descriptionLayout;
    this.coverageInputLayout = emailLayout;
    this.placeNameInputLayout = lastNameLayout;
    this.placeAttentionInputLayout = nameLayout;
    this.productInputLayout = phoneLayout;
    // The shimmers follow yet another order, so affiliateShimmer is the view passed as
    // nameLayoutShimmer and coverageShimmer the one passed as lastNameLayoutShimmer.
    this.affiliateShimmer = nameLayoutShimmer;
    this.coverageShimmer = lastNameLayoutShimmer;
    this.placeNameShimmer = emailLayoutShimmer;
    this.placeAttentionShimmer = phoneLayoutShimmer;
    this.treatmentShimmer = productCodeLayoutShimmer;
    // The treatment input is the only group whose edit text, layout and shimmer come from one
    // matching set, the productCode parameters.
    this.treatmentEditText = productCode;
    this.treatmentInputLayout = productCodeLayout;
  }

  public abstract void setViewModel(RefundProductViewModel viewModel);
}

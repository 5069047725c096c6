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

/**
 * Refund product form binding. Each input (name, lastName, email, phone, productCode, description)
 * is a TextInputEditText paired with its TextInputLayout. Every input except description also has
 * its own shimmer placeholder.
 */
public abstract class RefundProductBinding extends ViewDataBinding {
  public RefundProductViewModel viewModel;

  public final ConstraintLayout container;

  public final ConstraintLayout form;

  public final ShimmerFrameLayout formLoading;

  public final AppCompatTextView formTitleText;

  public final AppCompatTextView formTitleTextMultiline;

  public final AppCompatButton formFooterButton;

  /**
   * description has no shimmer counterpart, unlike the other five inputs, so it does not get a
   * separate loading placeholder.
   */
  public final TextInputEditText description;

  public final TextInputEditText email;

  public final TextInputEditText lastName;

  public final TextInputEditText name;

  public final TextInputEditText phone;

  public final TextInputLayout descriptionLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout nameLayout;

  public final TextInputLayout phoneLayout;

  public final ShimmerFrameLayout nameLayoutShimmer;

  public final ShimmerFrameLayout lastNameLayoutShimmer;

  public final ShimmerFrameLayout emailLayoutShimmer;

  public final ShimmerFrameLayout phoneLayoutShimmer;

  public final ShimmerFrameLayout productCodeLayoutShimmer;

  public final TextInputEditText productCode;

  public final TextInputLayout productCodeLayout;

  /**
   * The title decoration, title image, footer container and screen title views are received but
   * not stored. formLoading covers the form as a whole, while the per-field shimmers cover single
   * inputs.
   */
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
    this.container = container;
    this.form = form;
    this.formLoading = formLoading;
    this.formTitleText = formTitleText;
    this.formTitleTextMultiline = formTitleTextMultiline;
    this.formFooterButton = formFooterButton;
    this.description = description;
    this.email = email;
    this.lastName = lastName;
    this.name = name;
    this.phone = phone;
    this.descriptionLayout = descriptionLayout;
    this.emailLayout = emailLayout;
    this.lastNameLayout = lastNameLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.nameLayoutShimmer = nameLayoutShimmer;
    this.lastNameLayoutShimmer = lastNameLayoutShimmer;
    this.emailLayoutShimmer = emailLayoutShimmer;
    this.phoneLayoutShimmer = phoneLayoutShimmer;
    this.productCodeLayoutShimmer = productCodeLayoutShimmer;
    this.productCode = productCode;
    this.productCodeLayout = productCodeLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the form fields.
   */
  public abstract void setViewModel(RefundProductViewModel viewModel);
}

/*
 * Declares the binding for a clinic list screen with a header, a back button, a recycler list, a
 * shimmer placeholder, and empty and title texts. It also holds a ClinicListViewModel field that
 * is set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListViewModel;

public abstract class ActivityClinicListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public ClinicListViewModel mViewModel;

  /**
   * The generated subclass passes views by position, so this parameter order must match its casts:
   * for example, headerLayout comes first and shimmerLayout is second to last.
   */
  public ActivityClinicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout card, ConstraintLayout contentLayout,
      AppCompatImageView iconImage, AppCompatImageButton backButton, RecyclerView recyclerView,
      AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatTextView emptyText,
      AppCompatTextView titleText, AppCompatTextView addressText,
      ConstraintLayout footerLayout, ShimmerFrameLayout shimmerLayout,
      ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ClinicListViewModel viewModel);
}

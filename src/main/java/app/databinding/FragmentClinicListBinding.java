/*
 * Declares the clinic list screen's binding. The constructor receives twelve views and keeps seven
 * as public final fields: the card, the empty-filter container, the results container, the clinic
 * RecyclerView and three text views. The clinic view model is held in a public field, and its
 * setter is left abstract for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel;

public abstract class FragmentClinicListBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final CardView UiCardView;

  public final ConstraintLayout FilterEmpty;

  public final ConstraintLayout constraintResultados;

  public final RecyclerView listClinic;

  public final AppCompatTextView tvAppBarTitle;

  public final AppCompatTextView tvAvailableAuthorizationsCount;

  public final AppCompatTextView tvNote;

  /**
   * This is null until assigned; nothing in this class writes it.
   */
  public ClinicViewModel clinicViewModel;

  /**
   * FilterFull, iconFilter, imageView16, tvAvailableAuthorizations and tvTitle are accepted for
   * the signature only and are not stored.
   */
  public FragmentClinicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView UiCardView, ConstraintLayout FilterEmpty, ConstraintLayout FilterFull,
      ConstraintLayout constraintResultados, AppCompatImageView iconFilter, AppCompatImageView imageView16,
      RecyclerView listClinic, AppCompatTextView tvAppBarTitle,
      AppCompatTextView tvAvailableAuthorizations, AppCompatTextView tvAvailableAuthorizationsCount,
      AppCompatTextView tvNote, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UiCardView = UiCardView;
    this.FilterEmpty = FilterEmpty;
    this.constraintResultados = constraintResultados;
    this.listClinic = listClinic;
    this.tvAppBarTitle = tvAppBarTitle;
    this.tvAvailableAuthorizationsCount = tvAvailableAuthorizationsCount;
    this.tvNote = tvNote;
  }

  public abstract void setClinicViewModel(ClinicViewModel clinicViewModel);
}

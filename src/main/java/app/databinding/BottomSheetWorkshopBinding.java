/*
 * Abstract binding for a workshop bottom sheet: it holds the sheet's toolbar, header, detail
 * texts, two lists, footer and scroll container as final view fields, plus five mutable binding
 * variables. The constructor only stores views. Each variable also has an abstract setter, so how
 * a workshop, view model, qualification and the two adapters reach the views is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clinic.adapter.ContactAdapter;
import app.ui.clinic.adapter.ScheduleAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.Workshop;
import com.seldetra.entities.WorkshopQualification;
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel;

public abstract class BottomSheetWorkshopBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static initializer instead of at the declaration, so Java does not treat it
   * as a compile-time constant; readers get the value from the initialized class.
   */
  public static final int DEFAULT_VALUE;

  /**
   * The binding variables start as null and, unlike the view fields, are not final.
   */
  public Workshop workshop;

  public WorkshopSearchViewModel viewModel;

  public WorkshopQualification qualification;

  public ScheduleAdapter filterModel;

  public ContactAdapter sortModel;

  public final Toolbar toolbar;

  public final AppCompatTextView headerTitleText;

  public final AppBarLayout appBar;

  public final AppCompatImageButton backButton;

  public final ConstraintLayout bodyContainer;

  public final ProgressButton actionButton;

  public final AppCompatTextView distanceText;

  public final AppCompatTextView emailText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView scheduleText;

  public final AppCompatTextView stateText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView infoText;

  public final RecyclerView filterList;

  public final RecyclerView scrollList;

  public final ConstraintLayout footerLayout;

  public final NestedScrollView scrollContainer;

  public final AppCompatTextView headerText;

  public final AppCompatTextView statusLabel;

  public final AppCompatTextView ratingText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes every view of the layout in one fixed order and keeps twenty-one of them as final
   * fields; as Java requires, the superclass call comes first with the binding component, root
   * view and local field count.
   */
  public BottomSheetWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline addressRight, Toolbar toolbar, AppCompatTextView headerTitleText, AppBarLayout appBar,
      AppCompatImageButton backButton, AppCompatImageView headerIcon,
      ConstraintLayout headerLayout, AppCompatTextView backTitle, ConstraintLayout bodyContainer,
      View divider, Guideline descriptionLeft, Guideline descriptionRight,
      ProgressButton actionButton, AppCompatImageView iconDistance, AppCompatImageView iconEmail,
      AppCompatImageView iconName, AppCompatTextView distanceText, AppCompatTextView distanceLabel,
      ConstraintLayout infoLayout, AppCompatImageView iconPhone, AppCompatTextView emailText,
      AppCompatTextView emailLabel, AppCompatTextView nameText, AppCompatImageView iconSchedule,
      AppCompatTextView nameLabel, AppCompatTextView phoneText, AppCompatImageView iconState,
      AppCompatTextView phoneLabel, AppCompatTextView scheduleText, AppCompatImageView iconStatus,
      AppCompatTextView scheduleLabel, AppCompatTextView stateText, AppCompatImageView iconInfo,
      AppCompatTextView stateLabel, AppCompatTextView statusText, AppCompatImageView iconFooter,
      AppCompatTextView infoText, RecyclerView filterList, RecyclerView scrollList,
      AppCompatTextView footerText, ConstraintLayout footerLayout,
      NestedScrollView scrollContainer, View toolbarDivider, AppCompatTextView headerText,
      AppCompatTextView statusLabel, AppCompatTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.headerTitleText = headerTitleText;
    this.appBar = appBar;
    this.backButton = backButton;
    this.bodyContainer = bodyContainer;
    this.actionButton = actionButton;
    this.distanceText = distanceText;
    this.emailText = emailText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.scheduleText = scheduleText;
    this.stateText = stateText;
    this.statusText = statusText;
    this.infoText = infoText;
    this.filterList = filterList;
    this.scrollList = scrollList;
    this.footerLayout = footerLayout;
    this.scrollContainer = scrollContainer;
    this.headerText = headerText;
    this.statusLabel = statusLabel;
    this.ratingText = ratingText;
  }

  /**
   * Has no body here, so what setting a workshop does to the views depends entirely on the
   * subclass.
   */
  public abstract void setWorkshop(Workshop workshop);

  public abstract void setViewModel(WorkshopSearchViewModel viewModel);

  public abstract void setQualification(WorkshopQualification qualification);

  /**
   * Takes a ScheduleAdapter under the name filterModel; the parameter type, not the name, fixes
   * what may be passed.
   */
  public abstract void setFilterModel(ScheduleAdapter filterModel);

  /**
   * Likewise takes a ContactAdapter under the name sortModel.
   */
  public abstract void setSortModel(ContactAdapter sortModel);
}

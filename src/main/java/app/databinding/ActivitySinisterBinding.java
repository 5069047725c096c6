/*
 * Declares the typed view references and variable slots for one screen, filled by a concrete
 * subclass that implements the abstract setters. The constructor receives every view in one fixed
 * positional order and hands the base data-binding state to ViewDataBinding first. It then copies
 * a subset of those views into final fields. The four model-like variables are plain mutable
 * public fields, so they can change at any time after construction, either through a setter or by
 * direct assignment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sinister.documents.SinisterDocumentAdapter;
import app.sinister.SinisterCase;

import com.seldetra.entities.Procedure;
import com.seldetra.seldetra_belrodex.components.StepperView;
import com.seldetra.seldetra_belrodex.components.TextCenterView;
import com.seldetra.seldetra_belrodex.ui.sinister.main.SinisterViewModel;

/**
 * Binds a procedure detail screen: four variables (category, procedure, document adapter, view
 * model) plus the steps, cards, amount texts and nested toolbar.
 */
public abstract class ActivitySinisterBinding extends ViewDataBinding {
  /**
   * The constructor assigns none of the four variables. Each is null until its setter below runs
   * or the public field is written.
   */
  public SinisterCase mProcedureCategory;

  /**
   * Writing this field directly does not go through setProcedure, so nothing the subclass does in
   * that setter runs on a direct write.
   */
  public Procedure mProcedure;

  /**
   * Despite the item-style naming, this holds a SinisterDocumentAdapter. It follows the same
   * null-until-set rule as the other variables.
   */
  public SinisterDocumentAdapter mProcedureItem;

  public SinisterViewModel mSinisterViewModel;

  /**
   * headerView is the only TextCenterView. It is typed as the custom component, so callers can use
   * its own methods without a cast.
   */
  public final TextCenterView headerView;

  public final AppCompatTextView btnTicket;

  public final AppCompatTextView addressDetailText;

  public final AppCompatTextView addressText;

  /**
   * amountOneText is kept but its neighbour parameter amountZeroText is dropped. Only the second
   * amount view is reachable from this binding.
   */
  public final AppCompatTextView amountOneText;

  /**
   * stepOne to stepFive are five separate StepperView fields, not a collection. A sixth step would
   * need its own parameter, field and assignment.
   */
  public final StepperView stepOne;

  public final StepperView stepTwo;

  public final StepperView stepThree;

  public final StepperView stepFour;

  /**
   * Fields are declared in the constructor's parameter order with the dropped ones removed. That
   * is why badgeTitle sits between stepFour and stepFive, where the skipped coverageText parameter
   * also falls.
   */
  public final AppCompatTextView badgeTitle;

  public final StepperView stepFive;

  public final AppCompatTextView contactText;

  /**
   * Each CardView is its own field, so a section's container can be reached apart from the text
   * views inside it.
   */
  public final CardView contactCard;

  public final CardView coverageCard;

  /**
   * contentLayout is one of several ConstraintLayout fields. Only contentLayout, optionLayout,
   * packageLayout and titleLayout are stored; appointmentLayout and headerLayout are discarded.
   */
  public final ConstraintLayout contentLayout;

  public final AppCompatTextView contactDetailText;

  public final AppCompatTextView currencyText;

  public final AppCompatTextView dateStatus;

  public final AppCompatTextView detailOneText;

  public final AppCompatTextView detailTwoText;

  public final AppCompatTextView detailThreeText;

  public final AppCompatImageView detailIcon;

  public final AppCompatTextView footerText;

  public final AppCompatImageView footerIcon;

  public final AppCompatTextView grossText;

  public final AppCompatTextView hoursDetailText;

  /**
   * The headerLayout parameter arrives right after hoursCard but has no field, so hoursText is the
   * next stored view.
   */
  public final CardView hoursCard;

  public final AppCompatTextView hoursText;

  public final AppCompatTextView mapDetailText;

  public final AppCompatTextView mapText;

  /**
   * The mapArrow image parameter comes just before clockIcon and is not kept. Only clockIcon and
   * mapIcon remain among the map-area images.
   */
  public final AppCompatImageView clockIcon;

  public final AppCompatImageView mapIcon;

  public final CardView mapCard;

  /**
   * btnMap, like btnTicket, is typed as AppCompatTextView rather than a Button. Any click
   * behaviour must be attached to a text view.
   */
  public final AppCompatTextView btnMap;

  public final AppCompatTextView messageLabel;

  public final AppCompatTextView messageText;

  public final CardView messageCard;

  /**
   * No adapter is attached here; the SinisterDocumentAdapter lives separately in mProcedureItem.
   */
  public final RecyclerView documentList;

  public final AppCompatImageView noteIcon;

  public final AppCompatTextView netText;

  public final AppCompatTextView noteText;

  public final ConstraintLayout optionLayout;

  public final AppCompatTextView optionSubtitleText;

  public final AppCompatTextView optionTitleText;

  public final AppCompatTextView optionsTitle;

  public final CardView optionCard;

  public final AppCompatTextView quantityDetailText;

  public final AppCompatTextView quantityText;

  public final ConstraintLayout packageLayout;

  public final AppCompatTextView rateDetailText;

  public final AppCompatTextView rateText;

  public final AppCompatImageView rateIcon;

  public final AppCompatTextView reasonText;

  public final AppCompatTextView resultText;

  public final CardView resultCard;

  public final AppCompatTextView statusText;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView statusTitle;

  public final AppCompatTextView taxText;

  public final ConstraintLayout titleLayout;

  public final AppCompatTextView timeText;

  public final AppCompatTextView titleText;

  /**
   * total and totalIgv are two separate text views. Nothing here links their contents; any
   * relation between the values is set by whoever writes to them.
   */
  public final AppCompatTextView total;

  public final AppCompatTextView totalIgv;

  /**
   * valuedText is stored while the separator just before it and valuedLabel just after it are not.
   */
  public final AppCompatTextView valuedText;

  public final AppCompatTextView warningText;

  /**
   * A nested CloseHeaderBinding, the same type several other bindings here expose as
   * includedLayout.
   */
  public final CloseHeaderBinding includedLayout;

  /**
   * Arguments are positional, and dozens share the AppCompatTextView type, so swapping two
   * compiles but binds the wrong view. btnCall, amountZeroText, itemSeparator, appointmentLayout,
   * appointmentIcon, badgeIcon, coverageText, headerLayout, mapArrow, separator and valuedLabel
   * are accepted but not stored.
   */
  public ActivitySinisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCall, TextCenterView headerView, AppCompatTextView btnTicket,
      AppCompatTextView addressDetailText, AppCompatTextView addressText,
      AppCompatTextView amountOneText, AppCompatTextView amountZeroText, View itemSeparator,
      ConstraintLayout appointmentLayout, AppCompatImageView appointmentIcon,
      AppCompatImageView badgeIcon, StepperView stepOne, StepperView stepTwo,
      StepperView stepThree, StepperView stepFour, AppCompatTextView badgeTitle,
      AppCompatTextView coverageText, StepperView stepFive, AppCompatTextView contactText,
      CardView contactCard, CardView coverageCard, ConstraintLayout contentLayout,
      AppCompatTextView contactDetailText, AppCompatTextView currencyText,
      AppCompatTextView dateStatus, AppCompatTextView detailOneText,
      AppCompatTextView detailTwoText, AppCompatTextView detailThreeText,
      AppCompatImageView detailIcon, AppCompatTextView footerText, AppCompatImageView footerIcon,
      AppCompatTextView grossText, AppCompatTextView hoursDetailText, CardView hoursCard,
      ConstraintLayout headerLayout, AppCompatTextView hoursText, AppCompatTextView mapDetailText,
      AppCompatTextView mapText, AppCompatImageView mapArrow, AppCompatImageView clockIcon,
      AppCompatImageView mapIcon, CardView mapCard, AppCompatTextView btnMap,
      AppCompatTextView messageLabel, AppCompatTextView messageText, CardView messageCard,
      RecyclerView documentList, AppCompatImageView noteIcon, AppCompatTextView netText,
      AppCompatTextView noteText, ConstraintLayout optionLayout,
      AppCompatTextView optionSubtitleText, AppCompatTextView optionTitleText,
      AppCompatTextView optionsTitle, CardView optionCard, AppCompatTextView quantityDetailText,
      AppCompatTextView quantityText, ConstraintLayout packageLayout,
      AppCompatTextView rateDetailText, AppCompatTextView rateText, AppCompatImageView rateIcon,
      AppCompatTextView reasonText, AppCompatTextView resultText, CardView resultCard,
      AppCompatTextView statusText, AppCompatImageView statusIcon, AppCompatTextView statusTitle,
      AppCompatTextView taxText, ConstraintLayout titleLayout, AppCompatTextView timeText,
      AppCompatTextView titleText, AppCompatTextView total, AppCompatTextView totalIgv,
      View separator, AppCompatTextView valuedText, AppCompatTextView valuedLabel,
      AppCompatTextView warningText, CloseHeaderBinding includedLayout) {
    // Java requires this call to come first. Every field below is final and assigned exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment pairs a final field with the same-named parameter. Adding a new stored view
    // needs a field, a constructor parameter in the right position, and a line here. Java rejects
    // a final field left unassigned, so a missing line fails to compile rather than silently
    // leaving a null.
    this.headerView = headerView;
    this.btnTicket = btnTicket;
    this.addressDetailText = addressDetailText;
    this.addressText = addressText;
    this.amountOneText = amountOneText;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.stepThree = stepThree;
    this.stepFour = stepFour;
    this.badgeTitle = badgeTitle;
    this.stepFive = stepFive;
    this.contactText = contactText;
    this.contactCard = contactCard;
    this.coverageCard = coverageCard;
    this.contentLayout = contentLayout;
    this.contactDetailText = contactDetailText;
    this.currencyText = currencyText;
    this.dateStatus = dateStatus;
    this.detailOneText = detailOneText;
    this.detailTwoText = detailTwoText;
    this.detailThreeText = detailThreeText;
    this.detailIcon = detailIcon;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.grossText = grossText;
    this.hoursDetailText = hoursDetailText;
    this.hoursCard = hoursCard;
    this.hoursText = hoursText;
    this.mapDetailText = mapDetailText;
    this.mapText = mapText;
    this.clockIcon = clockIcon;
    this.mapIcon = mapIcon;
    this.mapCard = mapCard;
    this.btnMap = btnMap;
    this.messageLabel = messageLabel;
    this.messageText = messageText;
    this.messageCard = messageCard;
    // The constructor does no null checks. If a caller passes null for documentList or any other
    // view, the final field stays null for the binding's whole life, because it cannot be
    // reassigned.
    this.documentList = documentList;
    this.noteIcon = noteIcon;
    this.netText = netText;
    this.noteText = noteText;
    this.optionLayout = optionLayout;
    this.optionSubtitleText = optionSubtitleText;
    this.optionTitleText = optionTitleText;
    this.optionsTitle = optionsTitle;
    this.optionCard = optionCard;
    this.quantityDetailText = quantityDetailText;
    this.quantityText = quantityText;
    this.packageLayout = packageLayout;
    this.rateDetailText = rateDetailText;
    this.rateText = rateText;
    this.rateIcon = rateIcon;
    this.reasonText = reasonText;
    this.resultText = resultText;
    this.resultCard = resultCard;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.taxText = taxText;
    this.titleLayout = titleLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.total = total;
    this.totalIgv = totalIgv;
    this.valuedText = valuedText;
    this.warningText = warningText;
    // includedLayout is assigned last, matching its position as the final constructor parameter.
    // The nested binding is stored as received, so its own views are reached through this field
    // rather than through fields on this class.
    this.includedLayout = includedLayout;
  }

  /**
   * Besides writing the public fields directly, these four setters are the only declared way to
   * replace the variables.
   */
  public abstract void setProcedureCategory(SinisterCase procedureCategory);

  /**
   * All four setters are abstract, so their behaviour comes entirely from the concrete subclass.
   * Code holding this abstract type only knows that a setter takes the value. It cannot tell from
   * here whether the view refreshes.
   */
  public abstract void setProcedure(Procedure procedure);

  public abstract void setProcedureItem(SinisterDocumentAdapter procedureItem);

  /**
   * setSinisterViewModel accepts the view model like the other setters. Nothing in this class
   * reads mSinisterViewModel, so any use of it lies with the subclass.
   */
  public abstract void setSinisterViewModel(SinisterViewModel sinisterViewModel);
}

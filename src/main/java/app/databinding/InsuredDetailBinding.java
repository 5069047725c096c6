/*
 * Abstract binding for an insured-person detail screen. It keeps references to two cards, a custom
 * edit layout and a toolbar, and has an mInsured field for an Insured value that concrete
 * subclasses apply to the views. Callers hand an Insured to the binding through setInsured, which
 * each subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.Insured;

public abstract class InsuredDetailBinding extends ViewDataBinding {

  // variables
  public Insured mInsured;
  // views
  public final CardView firstCard;
  public final CardView secondCard;
  public final UIEditCustomLayout editLayout;
  public final Toolbar toolbar;

  public InsuredDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, AppCompatImageView firstCardImageView,
      AppCompatTextView firstCardTextView, ConstraintLayout firstCardConstraintLayout,
      AppCompatImageView secondCardImageView, AppCompatImageView appCompatImageView,
      ConstraintLayout secondCardConstraintLayout, AppCompatTextView secondCardTextView,
      AppCompatImageView thirdCardImageView, UIEditCustomLayout editLayout,
      AppCompatTextView thirdCardTextView, AppCompatTextView fourthCardTextView, Toolbar toolbar,
      Guideline firstCardGuidelineStart, Guideline firstCardGuidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.editLayout = editLayout;
    this.toolbar = toolbar;
  }

  /**
   * Each concrete subclass supplies the body; it is the entry point callers use to give the
   * binding its Insured.
   */
  public abstract void setInsured(Insured Insured);
}

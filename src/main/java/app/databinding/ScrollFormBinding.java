/*
 * Binds a scrollable form inside a card, with a title, four UIEditCustomLayout inputs, a continue
 * ProgressButton and a BottomFadeEdgeScrollView container. A ReplaceDriverViewModel is held in the
 * public cardDetail field and handed over through setCardDetail.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

import app.assistance.questions.documents.ReplaceDriverViewModel;

public abstract class ScrollFormBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final AppCompatTextView tvTitle;

  public final ProgressButton actionContinue;

  public final UIEditCustomLayout customEdittextDireccion;

  public final UIEditCustomLayout customEdittextEmail;

  public final UIEditCustomLayout customEdittextNombre;

  public final UIEditCustomLayout customEdittextTelefono;

  public final BottomFadeEdgeScrollView widgetScroll;

  /**
   * Holds a ReplaceDriverViewModel under the name cardDetail; writing the field directly does not
   * go through setCardDetail.
   */
  public ReplaceDriverViewModel cardDetail;

  /**
   * widgetContent, topBanner, constraintBody, closeIcon, the tvHint texts and textView30 arrive in
   * layout order and are discarded. The four UIEditCustomLayout arguments share a type, so their
   * order alone decides which field gets which input.
   */
  public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, MaterialCardView widgetContent,
      ConstraintLayout topBanner, ConstraintLayout constraintBody,
      ProgressButton actionContinue, AppCompatImageView closeIcon,
      UIEditCustomLayout customEdittextDireccion, UIEditCustomLayout customEdittextEmail,
      UIEditCustomLayout customEdittextNombre, UIEditCustomLayout customEdittextTelefono,
      AppCompatTextView tvHint, AppCompatTextView tvHint2, AppCompatTextView textView30,
      AppCompatTextView tvHint3, BottomFadeEdgeScrollView widgetScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.actionContinue = actionContinue;
    this.customEdittextDireccion = customEdittextDireccion;
    this.customEdittextEmail = customEdittextEmail;
    this.customEdittextNombre = customEdittextNombre;
    this.customEdittextTelefono = customEdittextTelefono;
    this.widgetScroll = widgetScroll;
  }

  public abstract void setCardDetail(ReplaceDriverViewModel cardDetail);
}

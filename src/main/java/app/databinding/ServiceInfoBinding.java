/*
 * Binding for a service card. It holds a container, an image, a title, a ProgressButton action,
 * three text lines, an inner container with an icon and a body text, all backed by a
 * QRVehicleObject. The constructor stores views by position. The object to show arrives through
 * the abstract setDetailItem, and a public qrVehicle field of the same type also exists.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

import app.ui.viewobject.QRVehicleObject;

public abstract class ServiceInfoBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final ProgressButton actionButton;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final ConstraintLayout innerLayout;

  public final AppCompatImageView secondIcon;

  public final AppCompatTextView bodyText;

  /**
   * A public field of the type that setDetailItem takes. Any code may assign it directly, and it
   * is null until then.
   */
  public QRVehicleObject qrVehicle;

  /**
   * Several arguments share a type (three AppCompatTextViews, two image views, two
   * ConstraintLayouts), so their order alone decides which view each field gets.
   */
  public ServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardServiceContainer, AppCompatImageView cardServiceImage,
      AppCompatTextView cardServiceTitle, ProgressButton cardServiceActionButton,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, ConstraintLayout innerContainer,
      AppCompatImageView firstIconView, AppCompatImageView secondIconView, View topDivider,
      View bottomDivider, AppCompatTextView bodyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = cardServiceContainer;
    this.iconImage = cardServiceImage;
    this.titleText = cardServiceTitle;
    this.actionButton = cardServiceActionButton;
    this.firstText = firstTextView;
    this.secondText = secondTextView;
    this.thirdText = thirdTextView;
    this.innerLayout = innerContainer;
    // secondIcon takes the secondIconView argument.
    this.secondIcon = secondIconView;
    this.bodyText = bodyTextView;
  }

  /**
   * Declared abstract, so each concrete subclass decides how the QRVehicleObject reaches the
   * views.
   */
  public abstract void setDetailItem(QRVehicleObject detailItem);
}

/*
 * Binds a photo-inspection contact form: email and phone inputs with their layouts, a terms
 * checkbox and text, a continue button, a RecyclerView of photo previews and a close-header
 * toolbar. Six of those views are stored twice, under their layout names and under shorter
 * aliases, so either field reaches the same object. A PhotoPreviewAdapter and a
 * PhotosInspectionViewModel live in public fields. Those two values and an InspectionObserved are
 * handed over through three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.photos.view.PhotoPreviewAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.inspection.InspectionObserved;
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel;

public abstract class PhotosInspectionBinding extends ViewDataBinding {
  public final ConstraintLayout constraintPhotos;

  public final TextInputLayout edittextLayoutEmail;

  public final TextInputEditText edittextEmail;

  public final TextInputLayout editTextPhoneLayout;

  public final TextInputEditText editTextPhone;

  public final AppCompatButton actionContinue;

  public final AppCompatTextView termsTextView;

  public final AppCompatCheckBox termsCheckBox;

  public final RecyclerView photosDetail;

  /**
   * Nested binding for an included header layout; its inner views are reached through it.
   */
  public final CloseHeaderBinding toolbar;

  /** The same views under the names the layout's implementation uses. */
  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText phoneInput;

  public final AppCompatButton continueButton;

  public final RecyclerView photoList;

  /**
   * Holds the phoneText2 argument, an AppCompatTextView, and is the only field that reaches that
   * view.
   */
  public final AppCompatTextView otherEditText;

  /**
   * Public and non-final; assigning it directly does not call setPhotoDetail.
   */
  public PhotoPreviewAdapter photoDetail;

  public PhotosInspectionViewModel photosViewModel;

  /**
   * infoTextOne, infoTextTwo, viewSeparatorTwo and infoTextTwoPhoto are accepted in layout order
   * and dropped.
   */
  public PhotosInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintPhotos, TextView infoTextOne,
      TextInputLayout edittextLayoutEmail, TextInputEditText edittextEmail,
      TextInputLayout editTextPhoneLayout, TextInputEditText editTextPhone, TextView infoTextTwo,
      View viewSeparatorTwo, AppCompatTextView infoTextTwoPhoto, AppCompatButton actionContinue,
      AppCompatTextView termsTextView, AppCompatCheckBox termsCheckBox,
      RecyclerView photosDetail, CloseHeaderBinding toolbar, AppCompatTextView phoneText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPhotos = constraintPhotos;
    this.edittextLayoutEmail = edittextLayoutEmail;
    this.edittextEmail = edittextEmail;
    this.editTextPhoneLayout = editTextPhoneLayout;
    this.editTextPhone = editTextPhone;
    this.actionContinue = actionContinue;
    this.termsTextView = termsTextView;
    this.termsCheckBox = termsCheckBox;
    this.photosDetail = photosDetail;
    this.toolbar = toolbar;
    // Each alias takes the same argument as its primary field, so for example emailLayout ==
    // edittextLayoutEmail. Both fields are final, so the pair can never point at different views.
    this.emailLayout = edittextLayoutEmail;
    this.emailInput = edittextEmail;
    this.phoneLayout = editTextPhoneLayout;
    this.phoneInput = editTextPhone;
    this.continueButton = actionContinue;
    this.photoList = photosDetail;
    this.otherEditText = phoneText2;
  }

  /**
   * No field in this class stores an InspectionObserved, so the value passed here is available
   * only to the concrete subclass.
   */
  public abstract void setPhotoInspection(InspectionObserved photoInspection);

  public abstract void setPhotoDetail(PhotoPreviewAdapter photoDetail);

  public abstract void setPhotosViewModel(PhotosInspectionViewModel photosViewModel);
}

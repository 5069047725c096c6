/*
 * Declares an abstract binding for an observed-inspection row with a photo, title, date, tag list
 * and note view. Two further fields refer to the same title and date view objects. The bound
 * InspectionObservedPhoto and ReasonListAdapter live in @Bindable fields that a subclass writes
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.observed.adapter.ReasonListAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldetra.entities.inspection.InspectionObservedPhoto;

public abstract class RowInspectionObservedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final AppCompatTextView noteText;

  /** The reasons toggle and the picture guide, under their layout ids. */
  public final AppCompatTextView rowObservedDisplay;

  public final AppCompatTextView rowObservedPictureGuide;

  @Bindable
  public InspectionObservedPhoto mPhoto;

  @Bindable
  public ReasonListAdapter mState;

  /**
   * descriptionText is accepted but not stored.
   */
  public RowInspectionObservedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ShapeableImageView photoImage, AppCompatTextView dateText,
      RecyclerView tagsList, AppCompatTextView descriptionText, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.photoImage = photoImage;
    this.dateText = dateText;
    this.tagsList = tagsList;
    this.noteText = noteText;
    // rowObservedDisplay and rowObservedPictureGuide hold the same objects as titleText and
    // dateText, so a change made through either name affects the same view.
    this.rowObservedDisplay = titleText;
    this.rowObservedPictureGuide = dateText;
  }

  public abstract void setPhoto(@Nullable InspectionObservedPhoto photo);

  public abstract void setState(@Nullable ReasonListAdapter state);
}

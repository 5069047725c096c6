/*
 * Base for a take-care program row. It keeps the title, footer, nested list and root views, plus
 * the program content and steps adapter that the implementation writes into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.takecare.adapter.SubContentAdapter;

import com.seldetra.entities.take_care_program.TakeCareProgramContent;

public abstract class RowTakeCareProgramItemBinding extends ViewDataBinding {
  public static final int FLAG = 0;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  public SubContentAdapter mStepsAdapter;

  @Bindable
  public TakeCareProgramContent mProgram;

  public RowTakeCareProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView iconImageView, AppCompatTextView titleText,
      RecyclerView list, TextView footerText, ConstraintLayout constraintLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.list = list;
    this.footerText = footerText;
    this.root = root;
  }
}

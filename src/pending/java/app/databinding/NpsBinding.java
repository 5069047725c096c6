package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.nps.options.NpsOptionsAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel;

public abstract class NpsBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final TextInputEditText edittextEmail;

  public final TextInputLayout edittextLayoutEmail;

  public final NestedScrollView nestedScrollView2;

  public final RecyclerView optionsDetail;

  public final MaterialToolbar toolbar;

  /**
   * formDetail and npsViewModel are left null by the constructor and are filled through the
   * abstract setters below.
   */
  public NpsOptionsAdapter formDetail;

  public NpsViewModel npsViewModel;

  /**
   * imageView22, preguntas, responderPregunta and textView27 are accepted to keep the positional
   * order but are not stored. preguntas and responderPregunta are adjacent TextViews, so swapping
   * them compiles silently.
   */
  public NpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextInputEditText edittextEmail,
      AppCompatImageView imageView22, TextInputLayout edittextLayoutEmail,
      NestedScrollView nestedScrollView2, TextView preguntas, TextView responderPregunta,
      RecyclerView optionsDetail, TextView textView27, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.edittextEmail = edittextEmail;
    this.edittextLayoutEmail = edittextLayoutEmail;
    this.nestedScrollView2 = nestedScrollView2;
    this.optionsDetail = optionsDetail;
    this.toolbar = toolbar;
  }

  public abstract void setFormDetail(NpsOptionsAdapter formDetail);

  public abstract void setNpsViewModel(NpsViewModel npsViewModel);
}

/*
 * Binds a survey form: a toolbar, a scroll container, a RecyclerView of options, a comment input
 * with its layout and a send button. An NpsOptionsAdapter for the options list and an NpsViewModel
 * are supplied through abstract setters and read back through getters over the protected fields.
 */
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
  public final AppCompatButton npsSendButton;

  public final TextInputEditText npsCommentInput;

  public final TextInputLayout npsCommentLayout;

  public final NestedScrollView npsMainScroll;

  public final RecyclerView npsRecyclerOptions;

  public final MaterialToolbar npsToolbar;

  /**
   * mFormDetail and mNpsViewModel are left null by the constructor and are filled through the
   * abstract setters below.
   */
  protected NpsOptionsAdapter mFormDetail;

  /**
   * Protected, so only this package and subclasses can write it; getNpsViewModel returns null
   * until one does.
   */
  protected NpsViewModel mNpsViewModel;

  /**
   * imageView22, preguntas, responderPregunta and textView27 are taken in layout order and
   * dropped.
   */
  public NpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton npsSendButton, TextInputEditText npsCommentInput,
      AppCompatImageView imageView22, TextInputLayout npsCommentLayout,
      NestedScrollView npsMainScroll, TextView preguntas, TextView responderPregunta,
      RecyclerView npsRecyclerOptions, TextView textView27, MaterialToolbar npsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npsSendButton = npsSendButton;
    this.npsCommentInput = npsCommentInput;
    this.npsCommentLayout = npsCommentLayout;
    this.npsMainScroll = npsMainScroll;
    this.npsRecyclerOptions = npsRecyclerOptions;
    this.npsToolbar = npsToolbar;
  }

  /**
   * Abstract; getFormDetail returns mFormDetail, which only changes if the concrete setter writes
   * it, because nothing in this class does.
   */
  public abstract void setFormDetail(NpsOptionsAdapter formDetail);

  public abstract void setNpsViewModel(NpsViewModel npsViewModel);

  /**
   * Returns null before any subclass has stored an adapter.
   */
  public NpsOptionsAdapter getFormDetail() {
    return mFormDetail;
  }

  public NpsViewModel getNpsViewModel() {
    return mNpsViewModel;
  }
}

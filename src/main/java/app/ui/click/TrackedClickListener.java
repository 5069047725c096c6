package app.ui.click;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.databinding2.OptionItemBaseBinding;
import app.databinding2.OptionItemBinding;
import app.ui.process.adapter.ShowMoreListener;
import app.model.ProcessItem;

/**
 * TrackedClickListener
 * <p>
 * Reports the click to Dynatrace as a user action and passes it on to the
 * show-more listener of the option item binding it was created for.
 */
public final class TrackedClickListener implements View.OnClickListener {

  public interface ClickTarget {
  }

  public final ClickTarget target;

  public TrackedClickListener(final ClickTarget target, final int index) {
    this.target = target;
    // the index is accepted but not used
  }

  @Override
  public void onClick(final View view) {
    // c() is called before the try and e() in the finally, so every c() gets its matching e() even
    // when the cast or the listener throws.
    CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
    try {

      // Throws ClassCastException unless target is an OptionItemBinding. The finally still runs.
      final OptionItemBaseBinding binding = (OptionItemBinding) target;
      final ProcessItem model = binding.getItem();
      final ShowMoreListener listener = binding.getState();

      // Without a listener the click is only reported.
      if (listener != null) {
        listener.onShowMoreClicked(model);
      }

    } finally {
      CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
    }
  }

}

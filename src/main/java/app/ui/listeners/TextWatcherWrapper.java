/*
 * Text-change callback that clears the email error on the host binding's view model whenever the
 * text changes; the text and offsets passed in are not read.
 */
package app.ui.listeners;

import androidx.databinding.ObservableField;

import com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional.FractionalPayViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged;

import app.databinding.FractionalPayBinding;

public final class TextWatcherWrapper implements OnTextChanged {
    public final TextHost host;

    public TextWatcherWrapper(TextHost host, int position) {
        this.host = host;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // host must be a FractionalPayBinding even though its declared type is TextHost, or this
        // cast throws ClassCastException; a null viewModel skips the clearing.
        FractionalPayViewModel viewModel = ((FractionalPayBinding) this.host).viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            ObservableField emailErrorField = viewModel.getEmailError();
            // Clears the error text, notifying observers only when the value changes
            if (!"".equals(emailErrorField.get())) {
                emailErrorField.set("");
                emailErrorField.notifyChange();
            }
        }
    }

    /**
     * Declares no methods, so it adds no behaviour; onTextChanged reaches the binding only through
     * the cast.
     */
    public interface TextHost {
    }
}

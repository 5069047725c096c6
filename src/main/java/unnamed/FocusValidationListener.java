/*
 * Switches a check-in field between the user's masked value and an empty, editable state as focus
 * moves; id 0 handles the phone field and id 1 the email field of the activity's CheckInViewModel.
 * Gaining focus clears text that contains the mask, and losing focus with an empty field restores
 * the mask. Either path throws if it reaches the view model's user while that user is unset.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.seldetra.entities.User;
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInMainActivity;
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInViewModel;

import java.util.Objects;

import kotlin.text.StringsKt;

/* Clears the masked value on focus and restores it when the field is left empty. */
public final class FocusValidationListener implements View.OnFocusChangeListener {
    public final Object activity;
    /**
     * 0 selects the phone field and 1 the email field; any other value throws a
     * NullPointerException on each focus change.
     */
    public final int switchId;

    public FocusValidationListener(int switchId, Object activity) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (switchId) {
            case 0: {
                CheckInMainActivity checkInMainActivity = (CheckInMainActivity) this.activity;

                CheckInViewModel checkInViewModel = checkInMainActivity.getCheckInViewModel();
                // Throws a NullPointerException at once if the activity has no view model yet.
                Objects.requireNonNull(checkInViewModel);
                // On focus, the field is emptied only when the contains check against the user's masked
                // phone passes, and the branch then ends.
                if (hasFocus) {
                    String phone = checkInViewModel.getPhoneObserver().get();
                    User user = checkInViewModel.user;
                    // The user is checked only after the text is read; a null user throws an
                    // uninitialized-property error naming "user".
                    if (user != null) {
                        // Case-sensitive substring test: with mask "***-123", the text "***-123"
                        // matches and is cleared, while typed "555" does not match and stays.
                        if (StringsKt.contains(phone, user.getMaskedPhone(), false)) {
                            ObservableField<String> phoneObserver = checkInViewModel.getPhoneObserver();
                            // This is a reference test, so the set is skipped only when the field
                            // already holds this same empty literal.
                            if ("" != phoneObserver.get()) {
                                phoneObserver.set("");
                            }
                            break;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                }
                // Reached on focus loss, or on focus gain when the text lacked the mask; in the
                // second case nothing changes.
                if (!hasFocus) {
                    String maskedPhone = checkInViewModel.getPhoneObserver().get();
                    // Only an empty string triggers the restore; null text or any typed value is
                    // left as it is.
                    if (maskedPhone != null && maskedPhone.length() == 0) {
                        ObservableField<String> phoneObserver = checkInViewModel.getPhoneObserver();
                        User user = checkInViewModel.user;
                        if (user != null) {
                            phoneObserver.set(user.getMaskedPhone());
                            break;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("user");
                            throw null;
                        }
                    }
                }
            }
            break;

            case 1: {
                CheckInMainActivity checkInMainActivity = (CheckInMainActivity) this.activity;

                CheckInViewModel checkInViewModel = checkInMainActivity.getCheckInViewModel();
                Objects.requireNonNull(checkInViewModel);
                if (hasFocus) {
                    String email = checkInViewModel.getEmailObserver().get();
                    User user = checkInViewModel.user;
                    if (user != null) {
                        // Same rule as the phone branch, using the masked email: text containing
                        // it is cleared when focus arrives.
                        if (StringsKt.contains(email, user.getMaskedEmail(), false)) {
                            ObservableField<String> emailObserver = checkInViewModel.getEmailObserver();
                            if ("" != emailObserver.get()) {
                                emailObserver.set("");
                            }
                            break;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                }
                if (!hasFocus) {
                    String maskedEmail = checkInViewModel.getEmailObserver().get();
                    // Leaving the email field empty brings back the masked email; any typed
                    // address is kept.
                    if (maskedEmail != null && maskedEmail.length() == 0) {
                        ObservableField<String> emailObserver = checkInViewModel.getEmailObserver();
                        User user = checkInViewModel.user;
                        if (user != null) {
                            emailObserver.set(user.getMaskedEmail());
                            break;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("user");
                            throw null;
                        }
                    }
                }
            }
            break;

            default:
                throw null;
        }
    }
}

package app.family.member

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands every edit of the member's motherLastName field to the listener, which stores it on the member
 * selected in the adapter state.
 */
class MotherLastNameTextWatcher(private val holder: FamilyMemberViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        holder.familyMemberListener.onFieldChanged(s.toString(), FamilySelectionState.Error)
    }
}

/*
 * Parses a height field and reports the result to the row's listener for the position fixed at
 * construction. The " m" suffix is stripped and the rest is parsed as a Double.
 */
package app.dps.bodymassindex

import android.text.Editable
import android.text.TextWatcher

import app.databinding.GuidelineFormBinding
import app.model.ami.PersonMassIndex

class SizeTextWatcher(
    val binding: GuidelineFormBinding,
    val viewHolder: BodyMassIndexViewHolder,
    item: PersonMassIndex,
    val position: Int) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable.toString().replace(" m", "").toDoubleOrNull().let {
            // For example, "1.75 m" gives 1.75, which is accepted. "4 m", empty or unparsable text
            // sets the error and reports 0.0, so no stale size stays stored.
            if (it != null && it < 3.99) {
                binding.textInputLayoutSize.error = null
                viewHolder.listener.onSizeChanged(position, it)
            } else {
                binding.textInputLayoutSize.error = "El valor es muy alto"
                viewHolder.listener.onSizeChanged(position, 0.0)
            }
        }
    }
}

/*
 * Parses a weight field and reports the result to the row's listener for the position fixed at
 * construction. The " kg" suffix is stripped and the rest is parsed as an Int.
 */
package app.dps.bodymassindex

import android.text.Editable
import android.text.TextWatcher
import app.databinding.GuidelineFormBinding
import app.model.ami.PersonMassIndex

class WeightTextWatcher(
    val binding: GuidelineFormBinding,
    val viewHolder: BodyMassIndexViewHolder,
    item: PersonMassIndex,
    val position: Int) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable.toString().replace(" kg", "").toIntOrNull().let {
            // For example, "70 kg" gives 70, which is accepted. A value of 300 or more, empty text
            // or a non-integer such as "70.5" sets the error and reports 0, so no stale weight
            // stays stored.
            if (it != null && it < 300) {
                binding.textInputLayoutWeight.error = null
                viewHolder.listener.onWeightChanged(position, it)
            } else {
                binding.textInputLayoutWeight.error = "El valor es muy alto"
                viewHolder.listener.onWeightChanged(position, 0)
            }
        }
    }
}

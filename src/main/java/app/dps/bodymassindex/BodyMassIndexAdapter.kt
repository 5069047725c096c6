/*
 * Binds one row per PersonMassIndex, showing the person's name and editable weight and height
 * fields. Each bind attaches fresh weight and size watchers to the row. When a watcher reports a
 * value, the adapter writes it into the shared list item and calls validateFamilyMassIndex, so the
 * owner can re-check the whole list. The two maps keep at most one watcher of each kind per holder
 * across rebinds.
 */
package app.dps.bodymassindex

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setUnit
import app.databinding.GuidelineFormBinding
import app.model.ami.PersonMassIndex
import app.ui.util.SymbolInputFilter
import com.seldetra.seldetra_belrodex.R

/**
 * Adapta la información necesaria para los campos de texto del indice de masa corporal
 *
 * @param familyMassIndex una lista con la informacion para crear cada registro
 */
class BodyMassIndexAdapter(
    val familyMassIndex: List<PersonMassIndex>, // la lista de indices de las personas
    val validateFamilyMassIndex: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BodyMassIndexViewHolder.BodyMassIndexListener {

    /**
     * Keyed by view holder, so a recycled row can find and detach the watcher added at its
     * previous bind.
     */
    private val weightWatchers = HashMap<RecyclerView.ViewHolder, WeightTextWatcher>()
    private val sizeWatchers = HashMap<RecyclerView.ViewHolder, SizeTextWatcher>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding : GuidelineFormBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.row_body_mass_index,
            parent,
            false
        )

        return BodyMassIndexViewHolder(binding, this)
    }

    /**
     * Actualiza el titulo con el nombre de la persona
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BodyMassIndexViewHolder).run {
            val extraPerson = familyMassIndex[position]

            binding.run {
                textViewFullName.text = extraPerson.personFullName
                // Old watchers are removed before setText. Otherwise the text written below would
                // fire a watcher still tied to the row's previous position and overwrite that
                // person's value.
                weightWatchers.remove(holder)?.let { textInputEditTextWeight.removeTextChangedListener(it) }
                sizeWatchers.remove(holder)?.let { textInputEditTextSize.removeTextChangedListener(it) }
                // A weight of 0 or less shows as an empty field. A weight of 70 shows as "70 kg",
                // and the weight watcher strips that suffix back to 70.
                if (extraPerson.weight > 0) {
                    textInputEditTextWeight.setText(extraPerson.weight.toString() + " kg")
                } else {
                    textInputEditTextWeight.setText("")
                }

                if (extraPerson.size > 0.0) {
                    textInputEditTextSize.setText(extraPerson.size.toString() + " m")
                } else {
                    textInputEditTextSize.setText("")
                }

                // New watchers are attached only after the setText calls above, so those writes do
                // not report a change.
                val weightWatcher = WeightTextWatcher(binding,holder,extraPerson,position)
                weightWatchers[holder] = weightWatcher
                textInputEditTextWeight.addTextChangedListener(
                    weightWatcher
                )

                val sizeWatcher = SizeTextWatcher(binding,holder,extraPerson,position)
                sizeWatchers[holder] = sizeWatcher
                textInputEditTextSize.addTextChangedListener (
                    sizeWatcher
                )

                textInputEditTextWeight.setUnit("kg")
                textInputEditTextSize.setUnit("m")
                // The size field allows at most 6 characters, and "1.75 m" fits exactly.
                textInputEditTextSize.filters = arrayOf(
                    InputFilter.LengthFilter(6),
                    SymbolInputFilter(6, arrayOf(1), ".")
                )
            }
        }
    }

    override fun getItemCount(): Int = familyMassIndex.size

    /**
     * position is the value captured when the watcher was made at bind time. The item is changed
     * in place, so the list passed in sees the new weight before validation runs.
     */
    override fun onWeightChanged(position: Int, weight: Int) {
        familyMassIndex[position].weight = weight
        validateFamilyMassIndex()
    }

    /**
     * A rejected size arrives here as 0.0, which clears the stored size before validation runs.
     */
    override fun onSizeChanged(position: Int, size: Double) {
        familyMassIndex[position].size = size
        validateFamilyMassIndex()
    }
}

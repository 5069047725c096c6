/*
 * Shows pick-up document entries in a RecyclerView by binding each ReferenceEntity into a row and
 * passing row taps to the constructor's listener. That one listener goes to every view holder.
 * Each bind attaches a debounced click that calls the listener with the row's entry. Assigning a
 * new documents list redraws everything, with no item diffing.
 */
package app.sinister.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setOnDebouncedClick
import app.databinding.BankAccountBinding
import app.sinister.ReferenceEntity
import com.seldetra.seldetra_belrodex.R

class SinisterDocumentAdapter(
	private val listener: ((entry: ReferenceEntity) -> Unit)
) :

	RecyclerView.Adapter<SinisterDocumentAdapter.SinisterDocumentViewHolder>() {

	/** Set by SinisterActivity with the pick-up step's documents; each set redraws the list. */
	var documents: List<ReferenceEntity> = emptyList()
		set(value) {
			field = value
			// The list is replaced by reference, so without this notification the RecyclerView
			// would keep drawing the old rows.
			notifyDataSetChanged()
		}

	override fun getItemCount(): Int {
		return documents.size
	}

	override fun onBindViewHolder(holder: SinisterDocumentViewHolder, position: Int) {
		val document = documents[position]

		holder.binding.apply {
			setEntry(document)
			// The document is captured when the row is bound, so a tap reports the entry most
			// recently bound to that holder.
			root.setOnDebouncedClick(listener = { holder.listener(document) })
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SinisterDocumentViewHolder {
		val binding = DataBindingUtil.inflate<BankAccountBinding>(
			LayoutInflater.from(parent.context),
			R.layout.row_sinister_pick_up_documents,
			parent,
			false
		)
		return SinisterDocumentViewHolder(binding, listener)

	}

	class SinisterDocumentViewHolder(
		val binding: BankAccountBinding,
			val listener: ((entry: ReferenceEntity) -> Unit))
		: RecyclerView.ViewHolder(binding.root)


}

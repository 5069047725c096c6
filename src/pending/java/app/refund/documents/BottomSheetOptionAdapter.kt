package app.refund.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowBottomSheetOptionBinding
import app.model.Option

/**
 * Every row reports clicks to the one listener given at construction.
 */
class BottomSheetOptionAdapter(private var list: List<Option>, private var listener: OptionSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as OptionViewHolder
        val item = list[position]
        val listener = listener
        holder.binding.apply {
            // Pending bindings run first, then the icon, title and click listener are set directly
            // on the views.
            executePendingBindings()
            closeButton.setImageResource(item.icon)
            bottomSheetTextTitle.text = item.text
            // A new listener is attached on each bind, so a recycled row reports its latest item
            // and position.
            rootLayout.setOnClickListener(OptionClickListener(listener, item, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = OptionViewHolder(
        RowBottomSheetOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class OptionViewHolder(val binding: RowBottomSheetOptionBinding) : RecyclerView.ViewHolder(binding.root)
}

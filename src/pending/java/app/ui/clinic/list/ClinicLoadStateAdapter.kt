package app.ui.clinic.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemLoadingSimpleBinding
import com.seldetra.seldetra_belrodex.R
import i4.v.j
import i4.v.k

class ClinicLoadStateAdapter : k<ClinicLoadStateAdapter.LoadingViewHolder>() {

    /**
     * The flag is true only for state j.b; every other load state binds false.
     */
    override fun t(holder: LoadingViewHolder, loadState: j) {

        // Binding variable 254 holds the loading flag
        holder.binding.D(
            254,
            loadState is j.b
        )

        // Pending bindings run here so the row shows the new flag.
        holder.binding.m()
    }

    /**
     * One layout serves every load state; loadState is not read here.
     */
    override fun u(parent: ViewGroup, loadState: j): LoadingViewHolder {
        return LoadingViewHolder(
            ViewDataBinding.o(
                LayoutInflater.from(parent.context),
                R.layout.recycler_item_loading_simple,
                parent,
                false,
                null
            ) as RecyclerItemLoadingSimpleBinding
        )
    }

    class LoadingViewHolder(
        val binding: RecyclerItemLoadingSimpleBinding
    ) : RecyclerView.z(binding.f_3)
}

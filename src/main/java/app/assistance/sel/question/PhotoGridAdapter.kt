/*
 * Grid adapter for a list of photo URLs: each cell inflates theft_photo_grid_item, and each bind
 * has Glide load that cell's URL into its photo view. As a ListAdapter it compares items through
 * StringDiffCallback when a new list is submitted.
 */
package app.assistance.sel.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.seldetra.seldetra_belrodex.R

class PhotoGridAdapter : ListAdapter<String, PhotoGridAdapter.PhotoViewHolder>(StringDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PhotoViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.theft_photo_grid_item, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int,
    ) {
        val photoUrl = getItem(position)
        // PhotoViewHolder keeps no view reference, so the photo view is looked up again on every
        // bind.
        val photoView = holder.itemView.findViewById<ImageView>(R.id.photo)

        with(holder.itemView) {
            // With the memory cache skipped, each bind loads from the disk cache or the URL;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            Glide
                .with(context)
                .load(photoUrl)
                .apply(
                    RequestOptions
                        .skipMemoryCacheOf(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL),
                ).into(photoView)
        }
    }

    inner class PhotoViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)
}

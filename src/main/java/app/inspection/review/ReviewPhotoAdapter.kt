/*
 * Displays review photos by decoding each item's newPhoto file path into a subsampled bitmap when
 * its row is bound. The list is assigned from outside; rows use the row_review_photo layout
 * through CardImageBinding.
 */
package app.inspection.review

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardImageBinding
import app.model.PhotoGuide

class ReviewPhotoAdapter : RecyclerView.Adapter<ReviewPhotoAdapter.PhotoViewHolder>() {

    /**
     * Has no custom setter, so replacing the list does not refresh the rows by itself.
     */
    var photos: List<PhotoGuide> = ArrayList()

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = photos[position]
        val options = android.graphics.BitmapFactory.Options()
        // Decodes at 1/8 of each side, e.g. 4000×3000 becomes 500×375; the decode runs on the
        // thread doing the binding.
        options.inSampleSize = 8
        // decodeFile returns null for an unreadable path, which leaves the image view empty.
        val bitmap = android.graphics.BitmapFactory.decodeFile(item.newPhoto, options)

        holder.binding.executePendingBindings()
        holder.binding.imageView.setImageBitmap(bitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val itemBinding = DataBindingUtil.inflate<CardImageBinding>(LayoutInflater.from(parent.context), R.layout.row_review_photo, parent, false)
        return PhotoViewHolder(itemBinding)
    }

    class PhotoViewHolder(
        val binding: CardImageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows preview thumbnails for the files listed in photoPaths, decoding each file from disk into
 * its card row on every bind. Callers assign photoPaths and then notify the adapter.
 */
package app.photos.view

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding
import com.seldetra.seldetra_belrodex.R

class PhotoPreviewAdapter : RecyclerView.Adapter<PhotoPreviewAdapter.PhotoPreviewViewHolder>() {

    var photoPaths: List<String> = mutableListOf()

    override fun getItemCount(): Int = photoPaths.size

    override fun onBindViewHolder(holder: PhotoPreviewViewHolder, position: Int) {
        val path = photoPaths[position]
        val options = BitmapFactory.Options().apply {
            // Decodes at one eighth of the width and height, so a 4000x3000 photo becomes a
            // 500x375 bitmap with 1/64 of the pixels.
            inSampleSize = 8
        }
        // decodeFile returns null when the file cannot be decoded, which leaves the image view
        // empty.
        val tempBitmap = BitmapFactory.decodeFile(path, options)
        holder.binding.imageView.setImageBitmap(tempBitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoPreviewViewHolder {
        val binding: CardImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_review_photo,
            parent,
            false
        )
        return PhotoPreviewViewHolder(binding)
    }

    class PhotoPreviewViewHolder(val binding: CardImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}

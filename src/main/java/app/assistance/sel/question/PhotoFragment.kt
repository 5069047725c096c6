/*
 * Shows one photo, whose URL comes from the "INSPECTION_PHOTO" argument. onCreate reads the URL,
 * onCreateView inflates fragment_sel_photo, and onViewCreated has Glide load the URL into the view
 * with id photo, skipping the memory cache and caching on disk. The photo view is found through a
 * lazily created map that onDestroyView clears, so a recreated view is looked up again rather than
 * reusing one from the old layout.
 */
package app.assistance.sel.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.seldetra.seldetra_belrodex.R

class PhotoFragment : Fragment() {
    var viewCache: HashMap<Int, View?>? = null
    /**
     * Set only when the fragment has arguments; without them it stays uninitialized, and
     * onViewCreated then throws UninitializedPropertyAccessException.
     */
    lateinit var photoUrl: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            photoUrl = arguments.getString("INSPECTION_PHOTO", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_sel_photo, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        Glide
            .with(requireContext())
            .load(photoUrl)
            .apply(
                RequestOptions
                    .skipMemoryCacheOf(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL),
            ).into(
                // Looks up the photo view once and caches it
                viewCache.let {
                    // On first use the map is created and stored in viewCache, so later lookups
                    // reuse it until onDestroyView clears it.
                    val cache = it ?: HashMap<Int, View?>().also { viewCache = it }
                    val item = cache[R.id.photo]
                    if (item == null) {
                        // getView returns the view from onCreateView at this point; the null
                        // branch would make the ImageView cast throw.
                        val rootView = getView()
                        if (rootView != null) {
                            val viewField = rootView.findViewById<View>(R.id.photo)
                            cache[R.id.photo] = viewField
                            viewField
                        } else {
                            null
                        }
                    } else {
                        item
                    }
                } as ImageView,
            )
    }
}

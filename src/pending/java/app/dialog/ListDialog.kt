package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldetra.seldetra_belrodex.R
import i4.p.c.k
import app.databinding2.UiKitDialogListBinding

/**
 * Dialog showing a title, a paragraph, an accept button and the items of the given adapter.
 * The block is invoked on the dialog once its view has been created.
 */
class ListDialog<T>(
    private val title: String,
    private val paragraph: String,
    private val textButton: String,
    private val adapter: ItemListAdapter<T>,
    private var block: (ListDialog<T>.() -> Unit)
) : k() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: UiKitDialogListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // style 0 with the cross dialog theme
        O(0, R.style.UIKit_CrossDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UiKitDialogListBinding.inflate(inflater, container, false)
        binding.apply {
            titleParagraph.update(title, paragraph)
            acceptButton.setButtonText(textButton)
            recyclerViewItems.adapter = adapter
            // Only the close button gets a listener here; the accept button gets none.
            closeButton.setOnClickListener(
                DismissClickListener(this@ListDialog)
            )
        }.also {
            // Runs after every field and listener above is set, so the block can read the binding
            // and replace any of them.
            block.invoke(this)
        }

        return binding.root
    }
}

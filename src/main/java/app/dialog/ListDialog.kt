package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ListDialogBaseBinding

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
) : DialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListDialogBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // style 0 with the cross dialog theme
        setStyle(STYLE_NORMAL, R.style.UIKit_CrossDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_kit_dialog_list, container, false)
        binding.apply {
            titleParagraph.setTitleAndParagraph(title, paragraph)
            acceptButton.setButtonText(textButton)
            itemList.adapter = adapter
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

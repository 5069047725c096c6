/*
 * A progress dialog with a translucent window background that, once shown, displays a full-screen
 * progress layout and cannot be cancelled.
 */
package ui.progress.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.seldetra.seldetra_belrodex.R

class FullScreenProgressDialog(
    context: Context,
    themeResId: Int
) : AlertDialog(context, themeResId) {
    init {
        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.dark_transparent_01))
        )
    }

    override fun show() {
        super.show()

        // This runs after super.show() because AlertDialog installs its own content when it is
        // first shown, which would replace a layout set earlier.
        setContentView(R.layout.ui_kit_dialog_progress_full)
        setCancelable(false)
    }
}

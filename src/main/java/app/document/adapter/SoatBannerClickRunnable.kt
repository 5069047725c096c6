/*
 * Runnable that closes the host activity's error dialog and then shows the fragment's general
 * error carrying the exception of a banner in its Error state.
 */
package app.document.adapter

import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyFragment
import com.seldetra.seldetra_belrodex.ui.insurance.policy.SoatBannerViewModel

internal class SoatBannerClickRunnable(
    private val fragment: PolicyFragment,
    private val banner: SoatBannerViewModel.UiState
): Runnable {
    override fun run() {
        (fragment.requireActivity() as BaseActivity).hideErrorDialog()
        // The cast requires banner to be UiState.Error; any other state throws ClassCastException
        // when run.
        fragment.showGeneralError((banner as SoatBannerViewModel.UiState.Error).ex)
    }
}

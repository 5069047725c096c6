/*
 * Base for plan fragments; subclasses supply view setup and data observation.
 */
package app.ui.vellerex.plans

import com.seldetra.seldetra_belrodex.ui.BaseFragment

abstract class VelleRexFragment : BaseFragment() {
    abstract fun setupViews()
    abstract fun observeData()
}

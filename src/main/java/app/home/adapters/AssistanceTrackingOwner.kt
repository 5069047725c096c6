package app.home.adapters

import com.seldetra.seldetra_belrodex.ui.home.HomeFragment

/**
 * Hands the home fragment to the tracking rows' listener.
 */
class AssistanceTrackingOwner(val fragment: HomeFragment)

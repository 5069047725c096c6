package com.seldetra.seldetra_belrodex.ui.home

/**
 * Hands the home fragment to the services adapter's click listener.
 */
class ServiceAdapterLambda(val fragment: HomeFragment)

package com.seldetra.seldetra_belrodex.ui.insurance_purchase.store

/**
 * The insurance menu whose retry dialog the retry listeners act on.
 */
class RetryModal(val fragment: InsuranceMenuFragment)

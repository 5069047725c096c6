package com.seldetra.seldetra_belrodex.ui.main.store

/**
 * The store screen that the product-banner dialog listeners act on.
 */
class ActionEventTriggeredHandler(val fragment: StoreFragment)

class ShowPreexistenceErrorHandler(val fragment: StoreFragment)

/*
 * Builds a deferred click handler: the returned lambda does nothing until invoked, then reports
 * the given insurance group and product to the listener.
 */
package com.seldetra.seldetra_belrodex.ui.insurancetab

import app.insurance.tab.ProductAdapter
import app.model.InsuranceGroup
import com.seldetra.entities.Product

internal fun productOnClick(holder: ProductAdapter.OnProductSelectedListener, insurance: InsuranceGroup, product: Product): () -> Unit =
        { holder.onProductSelected(insurance, product) }

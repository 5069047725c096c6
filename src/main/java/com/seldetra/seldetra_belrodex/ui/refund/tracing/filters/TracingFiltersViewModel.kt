/*
 * Holds the filter option lists and four selected indices that FiltersOptionsActivity reads and
 * writes, with -1 meaning nothing is selected. It also exposes observable values that the activity
 * updates as selections change.
 */
package com.seldetra.seldetra_belrodex.ui.refund.tracing.filters

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.assistance.sel.question.unsafeLazy
import com.seldetra.entities.Affiliate
import com.seldetra.entities.Period
import com.seldetra.entities.ProductFilter
import com.seldetra.entities.Status
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent

class TracingFiltersViewModel : BaseViewModel(), KoinComponent {

    /**
     * Holds a View visibility constant and starts as GONE. The activity switches it by the
     * selected product's affiliate count.
     */
    val visibilityState by unsafeLazy {
        ObservableInt(View.GONE)
    }

    private val countVisibilityState by unsafeLazy {
        ObservableInt(View.GONE)
    }

    val enableSendFilterRefundObserver by unsafeLazy {
        ObservableBoolean(false)
    }

    val products = ArrayList<ProductFilter>()
    val affiliates = ArrayList<Affiliate>()
    val periods = ArrayList<Period>()
    val statuses = ArrayList<Status>()

    var selectedInsuranceIndex = -1
    var selectedInsuredIndex = -1
    var selectedPeriodIndex = -1
    var selectedStatusIndex = -1

    fun updateSendEnabled() {
        // Only the insurance and insured selections are required; period and status may stay at
        // -1. E.g. insurance 0 with insured -1 gives false.
        enableSendFilterRefundObserver.set(selectedInsuranceIndex >= 0 && selectedInsuredIndex >= 0)
    }
}

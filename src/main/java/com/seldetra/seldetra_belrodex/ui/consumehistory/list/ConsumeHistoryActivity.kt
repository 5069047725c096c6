/*
 * Shows the consumed-trip history of one product, received as the INSURANCE_PRODUCT extra, as a
 * scrolling list. initViewModel inflates the binding, initLayout reads the product and wires the
 * list, and setupSessionValidation starts the loads, so they must run in that order. The first
 * page comes from fetchKmConsumed, and later pages arrive through the view model's tripsLiveData.
 * Both paths append to the adapter and record the page's nextEvaluatedTime. Tapping a trip opens
 * the map screen with the product and that trip.
 */
package com.seldetra.seldetra_belrodex.ui.consumehistory.list

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ConsumedHistoryBinding
import app.assistance.sel.question.setDebouncedClickListener as clickDebounce
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackScreen as trackScreenView
import app.consume.list.TripAdapter
import app.consume.list.ConsumeScrollListener
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.consumehistory.map.ConsumeHistoryMapActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsumeHistoryActivity : BaseActivity() {

    lateinit var binding: ConsumedHistoryBinding
    /**
     * Set only in initLayout, from the launch extra; reading it before then, or when the extra was
     * absent, throws.
     */
    lateinit var product: Product
    lateinit var layoutManager: LinearLayoutManager
    val historyViewModel: ConsumedHistoryViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    /**
     * Replaced by each page's nextEvaluatedTime, so it holds the key of the most recently received
     * page.
     */
    var nextPageKey: String = ""
    /**
     * Lazy, so the adapter is built on first use from the running activity, and each click reads
     * product at tap time.
     */
    private val consumeAdapter by lazy {
        TripAdapter {
            val intent = Intent(this, ConsumeHistoryMapActivity::class.java)
            intent.putExtra("INSURANCE_PRODUCT", product)
            startActivity(intent.putExtra("CONSUME_HISTORY", it))
        }
    }

    companion object {
        fun start(context: Context, product: Product) {
            val loginIntent =
                Intent(context, ConsumeHistoryActivity::class.java).apply {
                    putExtra("INSURANCE_PRODUCT", product)
                }
            context.startActivity(loginIntent)
        }
    }

    /**
     * API exceptions are passed on as secondary errors and the errors stream as primary errors;
     * BaseActivity decides how each kind is handled.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(historyViewModel.exceptions)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(historyViewModel.errors)

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consume_history)
    }

    override fun initLayout() {
        intent.getParcelableExtra<Product>("INSURANCE_PRODUCT")?.let { product = it }
        binding.includedLayout.title.text =
            this.getString(R.string.consumed_trips)
        binding.includedLayout.close.clickDebounce { onBackPressed() }
        binding.viewModel = historyViewModel
        binding.consumedItem = consumeAdapter

        layoutManager = LinearLayoutManager(this)
        binding.historyList.layoutManager = layoutManager
        binding.historyList.setHasFixedSize(true)

        // Anonymous subclass with no overrides, so all scroll behaviour is ConsumeScrollListener's
        // own, given this activity.
        binding.historyList.addOnScrollListener(object : ConsumeScrollListener(this) {})
    }

    override fun setupSessionValidation() {
        historyViewModel.fetchKmConsumed(product).observe(
            this,
            Observer {
                consumeAdapter.trips.addAll(it.trips)
                nextPageKey = it.nextEvaluatedTime
            }
        )
        historyViewModel.loading.observe(
            this,
            Observer {
                // Content visibility uses the negated flag, so the loader and the list switch in
                // opposite directions whenever loading changes.
                historyViewModel.loadingVisibility.set(it.toVisibility())
                historyViewModel.contentVisibility.set((!it).toVisibility())
            }
        )

        userViewModel.fetchUser().observe(this, Observer {
            if (it != null) {
                // A product named Auto, for example, gives the screen name
                // Seguros:Auto:Poliza:Historial consumo; tracking happens only once a non-null
                // user arrives.
                trackScreenView(
                    "${"Seguros:&&:Poliza".replace("&&", product.name)}:Historial consumo",
                    "Seguros",
                    "Poliza"
                )
            }
        })

        historyViewModel.tripsLiveData.observe(
            this,
            Observer {
                consumeAdapter.trips.addAll(it.trips)
                consumeAdapter.notifyDataSetChanged()
                nextPageKey = it.nextEvaluatedTime
            }
        )
    }
}

/*
 * Shows a three-page tabbed screen for requesting a QR code, with the title and user ID passed in
 * as launch extras. initViewModel sets up the binding and view model. initLayout reads the extras,
 * starts the terms download and builds the pager, its tabs and the header. Both of these must run
 * before getPrimaryErrors or trackPage, since they use the lateinit fields set there.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.main

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.qr_request.code.QRCodeFragment
import com.seldetra.seldetra_belrodex.ui.qr_request.establishment.EstablishmentFragment
import com.seldetra.seldetra_belrodex.ui.qr_request.how.QRHowFragment
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.trackScreen
import app.databinding.ActivityQrRequestBinding
import app.ui.adapter.FragmentListAdapter
import app.ui.qr.tabs.QrTabConfigurator
import app.ui.qr.tabs.QrTabSelectedListener

class QRRequestActivity : BaseActivity() {

    private lateinit var titleService: String
    /**
     * Built lazily because the activity's resources cannot be read until it is attached.
     */
    val tabsList : List<String> by lazy { arrayListOf(*resources.getStringArray(R.array.qr_request)) }
    private lateinit var binding: ActivityQrRequestBinding
    private lateinit var viewModel: QRRequestViewModel
    private lateinit var viewPagerAdapter: FragmentListAdapter

    /**
     * The first access must come after initLayout assigns titleService, or reading the lateinit
     * property throws.
     */
    private val qrCodeFragment by lazy { QRCodeFragment(titleService) }
    private val qrHowFragment by lazy { QRHowFragment() }
    private val qrEstablishmentFragment by lazy { EstablishmentFragment() }

    companion object {
        /**
         * Position of the first page, which is tracked once when the layout is built.
         */
        const val INITIAL_POSITION = 0
        /**
         * The extra keys here must match the keys read in initLayout, or the screen falls back to
         * an empty title.
         */
        fun start(context: Context, title: String, digitalId: String) {
            val startIntent = Intent(context, QRRequestActivity::class.java)
            startIntent.putExtra("QR_REQUEST_TITLE", title)
            startIntent.putExtra("USER_DIGITAL_ID", digitalId)
            context.startActivity(startIntent)
        }
    }

    override fun setupSessionValidation() {
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        // Reads viewModel, so it works only after initViewModel has assigned it.
        return arrayListOf(viewModel.errors)
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_request)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(QRRequestViewModel::class.java)
    }

    override fun initLayout() {
        // If the extra is missing, the title becomes an empty string and the code page gets that
        // empty title.
        titleService = intent.getStringExtra("QR_REQUEST_TITLE") ?: ""
        intent.getStringExtra("USER_DIGITAL_ID")

        viewModel.downloadTermCondition()

        // List order sets the page positions (0 code, 1 how, 2 establishments), and trackPage
        // relies on them.
        viewPagerAdapter = FragmentListAdapter(
            supportFragmentManager, lifecycle, arrayListOf<BaseFragment>(
                qrCodeFragment,
                qrHowFragment,
                qrEstablishmentFragment
            )
        )
        binding.viewPager.adapter = viewPagerAdapter

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The adapter must already be set, because the mediator needs it when it attaches and
        // builds the tabs.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            QrTabConfigurator(this)
        ).attach()

        binding.tabLayout.addOnTabSelectedListener(QrTabSelectedListener(this))

        // Logs the starting page directly.
        trackPage(INITIAL_POSITION)

        binding.headerView.title.text = titleService
        binding.headerView.close.setDebouncedClick { onBackPressed() }
        codeFlowError = "ErrorQRRepsol"
    }

    /**
     * Gets the fragment at position from the adapter and logs a screen name chosen by its type.
     * For example, position 1 resolves to QRHowFragment. A position whose fragment matches none of
     * the three types logs nothing.
     */
    fun trackPage(position: Int) {
        when (viewPagerAdapter.getFragment(position)) {
            is QRCodeFragment -> trackScreen("Servicios:QR Repsol", "Servicios", "QR Repsol")
            is QRHowFragment -> trackScreen("Servicios:QR Repsol:Como funciona", "Servicios", "QR Repsol")
            is EstablishmentFragment -> trackScreen("Servicios:QR Repsol:Establecimientos", "Servicios", "QR Repsol")
        }
    }
}

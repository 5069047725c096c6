/*
 * Shows a ready-made list of payment details passed in by the launching intent, under the
 * account-state title. initViewModel sets the content view and creates the binding, which
 * initLayout depends on, so initViewModel must run first. No error sources are registered, because
 * both error lists are empty.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment.domiciliary

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.DomiciliaryListBinding
import app.payment.adapter.PaymentDetailAdapter
import com.seldetra.entities.PaymentDetail
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class PaymentDomiciliaryListPayActivity : BaseActivity() {

    private val paymentAdapter by lazy { PaymentDetailAdapter() }
    var paymentDetails: ArrayList<PaymentDetail> = ArrayList()
    lateinit var binding: DomiciliaryListBinding

    override fun getPrimaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getSecondaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_payment_domiciliary_list_pay)
        binding.lifecycleOwner = this
    }

    override fun initLayout() {
        intent?.let {
            val product = it.getParcelableExtra<Product>("DATA_DOMICILIARY_PRODUCT")
            // The launching intent must carry this list, because a missing extra fails the cast to
            // a non-null ArrayList.
            paymentDetails = intent.getSerializableExtra("DATA_DOMICILIARY_PAYMENT_LIST") as ArrayList<PaymentDetail>
        }

        binding.includedLayout.title.text = getString(R.string.account_state)

        binding.listItem = paymentAdapter
        // The adapter is attached to the binding before the list is submitted, so the items render
        // through the bound view.
        paymentAdapter.submitList(paymentDetails)

        binding.includedLayout.close.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setupSessionValidation() {
    }

}

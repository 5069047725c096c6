/*
 * Shows the frequently asked questions for an insurance product that arrives as an intent extra.
 * initLayout reads the product, shows the loading shimmer and asks PolicyViewModel to load the
 * questions. The observer registered in setupSessionValidation receives the result, fills the
 * adapter and the disclaimer texts, and swaps the shimmer for the content. dataModel is assigned
 * only in that observer, and the phone click handler reads it.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.Product
import com.seldetra.entities.insurancedomi.DataQuestionInsurance
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel
import app.assistance.sel.question.dialNumber
import app.assistance.sel.question.setVisible
import app.assistance.sel.question.trackScreen
import app.databinding.QuestionListBinding
import app.policy.domi.adapter.DomiQuestionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class ListQuestionActivity : BaseActivity() {

        lateinit var binding: QuestionListBinding
        private val viewModel: PolicyViewModel by viewModel()
        private val adapter= DomiQuestionAdapter()
        private var product: Product? = null
        private lateinit var dataModel: DataQuestionInsurance

        // Toggles between the loaded content and the loading shimmer
        private fun showContent(showContent: Boolean) {
                binding.container.setVisible(showContent)
                binding.shimmerLayout.setVisible(!showContent)
        }

        /**
         * Exceptions from the view model go into the secondary error list, while its errors go
         * into the primary list below; BaseActivity decides how each list is handled.
         */
        override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
                return arrayListOf(viewModel.exceptions)
        }

        override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
                return arrayListOf(viewModel.errors)
        }

        override fun initViewModel() {
                // binding is assigned here, and initLayout and the observer both read it, so this
                // method must run before either of them.
                binding = DataBindingUtil.setContentView(this, R.layout.activity_list_question)
                binding.lifecycleOwner = this
        }
           override fun onResume() {
               super.onResume()
               // The "&&" placeholder is replaced by the product name, so a product named "Hogar"
               // gives "Seguros:Hogar:Poliza:Preguntas frecuentes". With no product, it is
               // replaced by an empty string.
               trackScreen("Seguros:&&:Poliza:Preguntas frecuentes".replace("&&", product?.name ?: ""), "Seguros", "Detalle")
           }

        override fun setupSessionValidation() {
                viewModel._policeQuestionLiveData.observe(this) {
                    // This keeps the latest model so the textTwo click handler can read its
                    // disclaimer phone.
                    dataModel = it
                        showContent(true)
                        // The whole question list is replaced, which is why a full
                        // notifyDataSetChanged follows instead of a ranged update.
                        adapter.questions = it.question
                        adapter.notifyDataSetChanged()
                        binding.apply {
                                textFour.text= it.title
                                textThree.text =it.disclaimer.title
                                textOne.text = it.disclaimer.description
                                textTwo.text = it.disclaimer.phoneDescription
                        }
                }
        }

        override fun initLayout() {
                // This key must match the one PolicyDomiciliaryConfigAction uses when it starts
                // this activity.
                intent?.let { product = it.getParcelableExtra("DATA_POLIcy_PRODUCT_DETAIL_DOWNLOAD") }
                with(binding){
                        header.title.text = getString(R.string.ui_kit_text_question_domiciliary)
                        uiState = adapter
                        recyclerList.itemAnimator = null
                }

                // The shimmer stays visible until the observer gets data. If no product came in
                // the intent, no load is requested and the content is never shown.
                showContent(false)
                product?.let {
                    viewModel.executeWithoutDispatcher { viewModel.loadQuestionPolicy(it) }
                }

        binding.header.close.setOnClickListener {
            onBackPressed()
        }

        binding.textTwo.setOnClickListener {
            // The number is dialed only when the disclaimer has a non-empty phone; an empty phone
            // does nothing.
            if(dataModel.disclaimer.phone.isNotEmpty()) {
                dialNumber(dataModel.disclaimer.phone)
            }
        }
    }

}

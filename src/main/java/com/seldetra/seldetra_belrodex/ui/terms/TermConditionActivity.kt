/*
 * Shows a terms text chosen by a TermConditionFlow, which reaches the activity as its key string
 * in the launching intent. initViewModel inflates the layout, binds TermConditionViewModel and
 * maps the key back to a flow. It must run before the other two setup methods, because they read
 * binding and termsFlow. setupSessionValidation observes the use case's texts for that flow and
 * copies title, subtitle and body into the views, and initLayout wires closing and the app bar
 * offset listener.
 */
package com.seldetra.seldetra_belrodex.ui.terms

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.databinding.TermConditionBinding
import app.terms.scroll.AppBarOffsetListener
import com.seldetra.entities.TermConditionFlow
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class TermConditionActivity : BaseActivity() {
    private lateinit var viewModel: TermConditionViewModel
    lateinit var binding: TermConditionBinding
    private lateinit var termsFlow : TermConditionFlow

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_term_condition)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(TermConditionViewModel::class.java)
        binding.termConditionViewModel = viewModel

        // A key that matches no TermConditionFlow entry falls back to QR_REQUEST.
        intent.getStringExtra(FLOW_TERMS)?.let {
            termsFlow = TermConditionFlow.values().firstOrNull {content->
                content.key == it
            } ?: TermConditionFlow.QR_REQUEST
        }
    }

    override fun setupSessionValidation() {
        // asLiveData with observe collects only while this activity is at least started; a null
        // emission leaves the texts already shown in place.
        viewModel.useCase.conditionsUseCase.observeTermsFlow(termsFlow).asLiveData().observe(this,{
            it?.let {
                binding.termsToolbar.title = it.title
                binding.termsSubtitle.text = it.subTitle
                binding.termsBody.text = it.body
            }
        })
    }

    override fun initLayout() {
        binding.closeButton.setOnClickListener { onBackPressed() }
        // The listener gets the starting values true and -1; Kotlin passes them by value, so these
        // locals never change afterwards.
        var isShow = true
        var scrollRange = -1
        binding.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(
                this,
                scrollRange,
                isShow
            )
        )
    }

    companion object {
        private const val FLOW_TERMS = "FLOW_TERMS"

        /**
         * Only flow.key is sent; initViewModel restores the flow by comparing keys.
         */
        fun start(context: Context, flow: TermConditionFlow){
            val intent = Intent(context, TermConditionActivity::class.java)
            intent.putExtra(FLOW_TERMS, flow.key)
            context.startActivity(intent)
        }
    }
}

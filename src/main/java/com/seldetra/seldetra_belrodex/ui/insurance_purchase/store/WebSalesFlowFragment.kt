/*
 * Shows a sales flow page inside a WebView, taking the URL, toolbar title and back behaviour from
 * navigation arguments. createContentView inflates the binding, and initViews and initData then
 * use it, so the binding must exist before either runs. initData enables JavaScript and DOM
 * storage and installs a client that keeps link navigation inside the WebView. It then loads
 * args.url and sets the action bar title.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.store

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.WebViewBinding
import insurance.purchase.navigation.WebSalesFlowFragmentArgs
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class WebSalesFlowFragment : BaseFragment() {

  lateinit var binding: WebViewBinding

  val args: WebSalesFlowFragmentArgs by navArgs()

  /**
   * Returns a new empty list on each call, so this fragment supplies no error sources.
   */
  override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
    ArrayList()

  override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
    ArrayList()

  override fun createContentView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): View {

    binding = DataBindingUtil.inflate<WebViewBinding>(inflater, R.layout.fragment_web_sales_flow, container, false)

    return binding.root
  }

  override fun initViews() {
    // Back presses are intercepted only when handleBack is set, and the callback is bound to
    // viewLifecycleOwner so it is removed along with the view.
    if (args.handleBack) {
      requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            // Back first steps through the page history. Navigating up out of the fragment happens
            // only once the WebView has no earlier page to return to.
            if (binding.content.canGoBack()) {
              binding.content.goBack()
            } else {
              findNavController().navigateUp()
            }
          }
        }
      )
    }
  }

  override fun initData() {
    // Configuración básica del WebView
    binding.content.apply {
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      webViewClient = SalesFlowWebViewClient()
    }

    // Cargar la URL recibida en los argumentos
    binding.content.loadUrl(args.url)
    binding.content.requestFocus()

    // Actualiza el título del toolbar
    (requireActivity() as AppCompatActivity).supportActionBar?.title = args.insuranceTitle
  }

  override fun onViewDetached() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  inner class SalesFlowWebViewClient : WebViewClient() {
    /**
     * Returning false lets the WebView load every requested URL itself instead of handing it to
     * another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      // Permitir navegación dentro del WebView
      return false
    }
  }
}

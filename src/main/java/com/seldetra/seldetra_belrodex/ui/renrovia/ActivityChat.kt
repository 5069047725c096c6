/*
 * Shows a web chat for the signed-in user inside a WebView. The base activity is expected to call
 * initViewModel before initLayout, because initLayout uses the binding that initViewModel creates.
 * initLayout warns if the device is offline and then observes the current user. When a non-null
 * user arrives, it builds an inline page that carries the user's identity fields and a loader for
 * the remote chat script. If the device is offline at that moment, it shows a local error page
 * instead.
 */
package com.seldetra.seldetra_belrodex.ui.renrovia

import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.data.assistance.hasInternetConnection
import app.data.assistance.isAirplaneModeOn
import app.renrovia.chat.ChatWebChromeClient
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import app.databinding.WebContentBinding as ActivityChatBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityChat : BaseActivity() {

    private lateinit var binding: ActivityChatBinding
    private val userViewModel: UserViewModel by viewModel()
    /**
     * Loaded in place of the chat when there is no connection at the moment the user arrives.
     */
    var errorHtml = "<html><head></head><body>    <h3>Error: no se pudo conectar a internet</h3></body></html>"

    /**
     * Both lists are empty, so the base activity has no error LiveData to observe for this screen.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun initViewModel() {
        // Creates the binding that initLayout depends on, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        binding.lifecycleOwner = this
    }

    override fun initLayout() {
        if (!hasInternet()) {
            showErrorDialog()
        }
        binding.image.setOnClickListener { finish() }
        // The observer can fire more than once, and each non-null user rebuilds and reloads the
        // page. A null user leaves the WebView as it is.
        userViewModel.fetchUser().observe(this, Observer<User?> { user ->
            if (user != null) {
                CookieManager.getInstance().setAcceptCookie(false)
                binding.webView.settings.javaScriptEnabled = true
                // Checked again because the user may arrive after connectivity has changed since
                // initLayout.
                if (hasInternet()) {
                    // Page that injects the user data and loads the Renrovia web chat script
                    val html = "<!DOCTYPE html>\n<html lang='en'>\n\n<head>\n    <meta name='viewport' content='initial-scale=1'>\n</head>\n\n<body>\n    <script>\n        var RENROVIA_VAR = {\n" +
                            "            dniAppNativa: '" + escapeJs(user.document) + "',\n" +
                            "            nombresAppNativa: '" + escapeJs(user.name) + "',\n" +
                            "            apellidosAppNativa: '" + escapeJs(user.lastName) + " " + escapeJs(user.lastMotherName) + "',\n" +
                            "            soAppNativa: 'Android',\n" +
                            "            versionAppNativa: '" + "2.3.0" + "'\n" +
                            "        };\n" +
                            "        (function () {\n" +
                            "            let js = document.createElement('script');\n" +
                            "            js.type = 'text/javascript';\n" +
                            "            js.async = 1;\n" +
                            "            js.src = 'https://go.renrovia.com/rest/webchat/p/YOUR_RENROVIA_ID/init.js';\n" +
                            "            document.body.appendChild(js);\n" +
                            "        \n" +
                            "        })();\n" +
                            "    </script>\n" +
                            "</body>\n" +
                            "\n" +
                            "</html>"
                    // With this base URL the inline page runs with that https origin rather than
                    // an opaque data origin.
                    binding.webView.loadDataWithBaseURL(
                        "https://go.renrovia.com/rest/webchat/p/YOUR_RENROVIA_ID/init.js",
                        html, "text/html", "utf-8", null
                    )
                    // The chrome client is attached only on the online path; the offline error
                    // page does not get it.
                    binding.webView.webChromeClient = ChatWebChromeClient(this)
                } else {
                    // With a null encoding, the page content is passed without base64 decoding.
                    binding.webView.loadData(errorHtml, "text/html", null)
                }
            }
        })
    }

    fun hasInternet(): Boolean {
        // Returns true only when a connection is reported and airplane mode is off.
        return hasInternetConnection() && !isAirplaneModeOn()
    }

    // Escapes a value so it can be placed inside a single-quoted JavaScript string in an inline script
    private fun escapeJs(value: String?): String {
        if (value == null) {
            // A null field becomes the text null inside the quotes, not a JavaScript null value.
            return "null"
        }
        // Backslashes are escaped first so the ones added later are not doubled. For example,
        // O'Brien becomes O\'Brien, and </script> becomes \x3C/script>, so it cannot end the
        // inline script early.
        return value
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("<", "\\x3C")
    }

    /**
     * Left empty, so this screen runs no session check of its own.
     */
    override fun setupSessionValidation() {}
}

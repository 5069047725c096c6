package com.seldetra.seldetra_belrodex.ui.renrovia

import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldetra.core.utils.ConnectionUtils
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.databinding.ActivityChatBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityChat : BaseActivity() {

    private lateinit var binding: ActivityChatBinding
    private val userViewModel: UserViewModel by viewModel()
    var errorHtml = "<html><head></head><body>    <h3>Error: no se pudo conectar a internet</h3></body></html>"

    override fun getErrorLiveDataList(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun getFailureLiveDataList(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        binding.lifecycleOwner = this
    }

    override fun initView() {
        if (hasInternet()) {
            setConnectionAvailable(true)
        }
        binding.btnClose.setOnClickListener { finish() }
        // Runs on every emission, so each non-null user rebuilds and reloads the chat page.
        userViewModel.getUser().observe(this, Observer<User?> { user ->
            if (user != null) {
                // CookieManager is app-wide, so this turns off cookies for every WebView in the
                // process.
                CookieManager.getInstance().setAcceptCookie(false)
                binding.viewChat.settings.javaScriptEnabled = true
                // Checked again because the user may arrive after connectivity has changed since
                // initView.
                if (hasInternet()) {
                    // Page that injects the user data and loads the Renrovia web chat script
                    val html = "<!DOCTYPE html>\n<html lang='en'>\n\n<head>\n    <meta name='viewport' content='initial-scale=1'>\n</head>\n\n<body>\n    <script>\n        var RENROVIA_VAR = {\n" +
                            "            dniAppNativa: '" + escapeJs(user.dni) + "',\n" +
                            "            nombresAppNativa: '" + escapeJs(user.names) + "',\n" +
                            "            apellidosAppNativa: '" + escapeJs(user.lastName) + " " + escapeJs(user.motherLastName) + "',\n" +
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
                    // The base URL gives the inline page an https origin, so the script and
                    // same-origin rules resolve against it.
                    binding.viewChat.loadDataWithBaseURL(
                        "https://go.renrovia.com/rest/webchat/p/YOUR_RENROVIA_ID/init.js",
                        html, "text/html", "utf-8", null
                    )
                    binding.viewChat.webChromeClient = ChatWebChromeClient(this)
                } else {
                    binding.viewChat.loadData(errorHtml, "text/html", null)
                }
            }
        })
    }

    fun hasInternet(): Boolean {
        // Airplane mode counts as offline even when a connection is still reported.
        return ConnectionUtils.isNetworkConnected(this) && !ConnectionUtils.isAirplaneModeOn(this)
    }

    // Escapes a value so it can be placed inside a single-quoted JavaScript string in an inline script
    private fun escapeJs(value: String?): String {
        if (value == null) {
            // A null field becomes the literal text null inside the quotes, not a JavaScript null.
            return "null"
        }
        // Backslashes go first so the ones added by later replacements are not doubled; "<"
        // becomes \x3C so a value containing "</script>" cannot end the inline script. Example:
        // O'Neil becomes O\'Neil.
        return value
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("<", "\\x3C")
    }

    override fun initObservers() {}
}

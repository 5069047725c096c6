/*
 * Shows a web page inside the app and reports analytics for it. A caller launches it through
 * start, which packs the URL, toolbar title and tracking labels into intent extras. initLayout
 * reads them back, fills the toolbar and loads the page with JavaScript and DOM storage enabled.
 * Each resume reports a page view, and the WebViewClient reports an action once a page finishes
 * loading. Back, from the system or from the toolbar button, closes the screen with RESULT_OK.
 */
package com.seldetra.seldetra_belrodex.ui.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ActivityWebViewBinding
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackPage
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class WebViewActivity : BaseActivity() {

	lateinit var binding: ActivityWebViewBinding
	lateinit var urlPage: String
	lateinit var titleToolBar: String
	lateinit var category: String
	lateinit var subCategory: String
	lateinit var trackName: String
	lateinit var actionTrack: String

	// The action is tracked only on the first finished page load
	var pageTracked = false

	override fun initViewModel() {
		// initLayout dereferences binding, so it must not run before this assignment.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
	}

	override fun onBackPressed() {
		setResult(Activity.RESULT_OK)
		finish()
	}

	override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
		return arrayListOf()
	}

	override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

	override fun setupSessionValidation() {
	}

	override fun onResume() {
		super.onResume()
		// Reads lateinit fields that initLayout fills, so initLayout must already have run or the
		// access throws. A missing extra arrives as an empty string, and that skips the page view.
		if (!trackName.isBlank() && !category.isBlank() && !subCategory.isBlank()) {
			trackPage(
				screen = trackName,
				category = category,
				subCategory = subCategory
			)
		}
	}

	override fun initLayout() {
		urlPage = intent.getStringExtra("url_page").orEmpty()
		titleToolBar = intent.getStringExtra("title_toolbar").orEmpty()
		category = intent.getStringExtra("WEB_VIEW_CATEGORY").orEmpty()
		subCategory = intent.getStringExtra("WEB_VIEW_SUBCATEGORY").orEmpty()
		trackName = intent.getStringExtra("WEB_VIEW_TRACK_NAME").orEmpty()
		actionTrack = intent.getStringExtra("WEB_VIEW_ACTION_TRACK").orEmpty()
		with(binding) {
			webViewTitle.text = titleToolBar
			webViewContent.loadUrl(urlPage)
			webViewContent.requestFocus()
			webViewContent.settings.javaScriptEnabled = true
			webViewContent.settings.domStorageEnabled = true
			backButton.setOnClickListener { onBackPressed() }
			webViewContent.webViewClient = object : WebViewClient() {
				override fun onPageFinished(view: WebView?, url: String?) {
					super.onPageFinished(view, url)
					if (!pageTracked && actionTrack.isNotBlank() && subCategory.isNotBlank()) {
						trackAction(
							name = subCategory,
							data = mapOf(
								"app.event.name" to actionTrack
							)
						)
					}
					// The flag is set even when nothing was tracked, so later loads in the same
					// view, such as link clicks or redirects, never report the action.
					pageTracked = true
				}
			}
		}
	}

	companion object {
		fun start(
			context: Context,
			page: String,
			title: String,
			category: String,
			subCategory: String,
			trackName: String,
			actionTrack: String
		) {
			// These keys must match the ones read in initLayout. A mismatched key leaves its field
			// empty, which quietly turns off the tracking that depends on it.
			val intent = Intent(context, WebViewActivity::class.java).apply {
				putExtra("url_page", page)
				putExtra("title_toolbar", title)
				putExtra("WEB_VIEW_CATEGORY", category)
				putExtra("WEB_VIEW_SUBCATEGORY", subCategory)
				putExtra("WEB_VIEW_TRACK_NAME", trackName)
				putExtra("WEB_VIEW_ACTION_TRACK", actionTrack)
			}
			context.startActivity(intent)
		}
	}
}

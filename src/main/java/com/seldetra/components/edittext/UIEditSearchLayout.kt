package com.seldetra.components.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding2.BaseSearchBinding
import app.edittext.SearchEditorActionListener
import app.edittext.SearchTextWatcher
import com.seldetra.seldetra_belrodex.R

/**
 * Search bar (layout ui_kit_edit_search_layout): back button, text input (its hint from android:hint) and clear button. With an
 * edit-text listener set, the input no longer takes text: a tap on it calls the listener (screens
 * that open a search screen of their own).
 */
class UIEditSearchLayout(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    val binding: BaseSearchBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_kit_edit_search_layout, this, true)

    private var onSearch: (CharSequence?) -> Unit = {}
    private var onTextChange: (CharSequence?) -> Unit = {}

    /** Called with the text when the keyboard's search action is pressed. */
    val searchListener: (CharSequence?) -> Unit get() = onSearch

    /** Called with the text on every change. */
    val searchTextChangeListener: (CharSequence?) -> Unit get() = onTextChange

    init {
        binding.clearButton.visibility = View.GONE
        binding.openButton.visibility = View.GONE
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.clearButton.setOnClickListener { binding.searchInput.setText("") }
        // The layout's android:hint is the input's hint.
        context.obtainStyledAttributes(attributes, intArrayOf(android.R.attr.hint)).run {
            getText(0)?.let { binding.searchInput.hint = it }
            recycle()
        }
    }

    fun setText(text: String?) {
        binding.searchInput.setText(text)
    }

    fun setBackListener(listener: () -> Unit) {
        binding.backButton.setOnClickListener { listener() }
    }

    fun setSearchListener(listener: (CharSequence?) -> Unit) {
        onSearch = listener
    }

    fun setSearchTextChangeListener(listener: (CharSequence?) -> Unit) {
        onTextChange = listener
    }

    fun setOnEditTextListener(listener: () -> Unit) {
        binding.openButton.visibility = View.VISIBLE
        binding.openButton.setOnClickListener { listener() }
    }
}

/*
 * Watches a row's document field, clears any shown error on each edit, and either reports the
 * document or hides the person fields.
 */
package app.family.member

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.RowCompleteFamilyInfoBinding


class DocumentTextWatcher(
    private val binding: RowCompleteFamilyInfoBinding,
    private val holder: FamilyMemberViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val document = s.toString()
        if (!binding.textInputDocument.error.isNullOrEmpty()) {
            binding.textInputDocument.error = ""
        }
        // With a minLength of 8, seven characters clear the document and hide the fields. From the
        // eighth character on, each keystroke reports the text to onDocumentChanged.
        if (document.length >= holder.mInfo.documentType.minLength)
            holder.familyMemberListener.onDocumentChanged(document)
        else {
            holder.familyMemberListener.onDocumentCleared()
            holder.setFieldsVisibility(View.GONE)
        }
    }
}

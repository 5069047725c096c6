/*
 * Backs a RecyclerView of family-member rows, each holding a document, name, last-name and gender
 * form that can be expanded or collapsed. Text watchers and click listeners in each row call back
 * into the adapter through FamilyMemberListener. The adapter writes the edits into familyMembers
 * at state.position and hands lookups, dialogs and validation to the constructor lambdas.
 * state.position is set by onMemberAction when a row is tapped, so field callbacks edit whichever
 * row was opened last. The caller ends a lookup with restoreSelectedRow, and state.isLoading
 * blocks row toggling and deletion in the meantime.
 */
package app.family.member

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showKeyboard
import app.databinding.RowCompleteFamilyInfoBinding
import app.insurance.model.DocumentPerson
import app.insurance.model.PersonInfoLoading
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.R

/**
 * The adapter only holds these lambdas and calls them. layoutManager is used to find the selected
 * row's live view without rebinding it.
 */
class FamilyMembersAdapter(
    val layoutManager: RecyclerView.LayoutManager,
    private val showDocumentTypeDialog: (String) -> Unit,
    private val showDatePickerDialog: () -> Unit,
    private val getPersonInfo: (DocumentPerson) -> Unit,
    private val validateItemToDelete: () -> Unit,
    private val validateNextButton: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FamilyMemberViewHolder.FamilyMemberListener {

    /**
     * Row models in display order; an adapter position indexes straight into this list.
     */
    var familyMembers = arrayListOf<PersonInfoLoading>()
    /**
     * Shared selection state: position is the row being edited, previousPosition is the row
     * currently expanded (-1 for none), and isLoading blocks toggling and deletion.
     */
    var state = FamilyItemSelected()

    /**
     * Drops the selected row. With 5 rows and position 2, row 2 is removed and rows 2..3 (count 4
     * - 2) are rebound, so their click lambdas capture their new positions. Removing the last row
     * skips that range.
     */
    fun removeSelectedItem() {
        if (state.position >= 0 && state.position < familyMembers.size) {
            familyMembers.removeAt(state.position)
            notifyItemRemoved(state.position)
            if (state.position != familyMembers.size) {
                notifyItemRangeChanged(state.position, familyMembers.size - state.position)
            }
            // No row is selected or expanded after a removal, so the next tap starts a fresh
            // accordion state.
            state.position = -1
            state.previousPosition = -1
        }
    }

    /**
     * Ends a loading phase for the selected row. isLoading is cleared even when the row is off
     * screen and there is no view to update.
     */
    fun restoreSelectedRow(restoreFocus: Boolean) {
        state.isLoading = false
        val itemView = layoutManager.findViewByPosition(state.position)
        if (itemView == null)
            return

        val triangle = itemView.findViewById<ProgressBar>(R.id.progressDocument)
        triangle.visibility = View.GONE

        if (restoreFocus) {
            val inputEditText = itemView.findViewById<TextInputEditText>(R.id.inputEditTextDocument)
            inputEditText.requestFocus()
            inputEditText.showKeyboard()
        }
    }

    override fun getItemCount(): Int = familyMembers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<RowCompleteFamilyInfoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_complete_family_info, parent, false
        )

        val context: Context = parent.context
        return FamilyMemberViewHolder(binding, context, this)
    }

    /**
     * The holder's watchers are created once and reused. They are detached while stored values are
     * written and reattached afterwards, so filling a row never reports those values back as user
     * edits.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FamilyMemberViewHolder
        val familyMember = familyMembers[position]
        holder.mInfo = familyMember
        val bind = holder.binding
        bind.let {

            if (holder.textWatcher == null) {
                val textWatcher =
                    DocumentTextWatcher(it, holder)
                holder.textWatcher =
                    textWatcher
                it.inputEditTextDocument.addTextChangedListener(textWatcher)
            }

            if (holder.textWatcherName == null) {
                val textWatcherName = NameTextWatcher(holder)
                holder.textWatcherName =
                    textWatcherName
                it.inputEditTextName.addTextChangedListener(textWatcherName)
            }

            if (holder.textWatcherFatherLastName == null) {
                val textWatcherFatherLastName = FatherLastNameTextWatcher(holder)
                holder.textWatcherFatherLastName =
                    textWatcherFatherLastName
                it.inputEditTextLastName.addTextChangedListener(textWatcherFatherLastName)
            }

            if (holder.textWatcherMotherLastName == null) {
                val textWatcherMotherLastName =
                    MotherLastNameTextWatcher(
                        holder
                    )
                holder.textWatcherMotherLastName =
                    textWatcherMotherLastName
                it.inputEditTextMotherLastName.addTextChangedListener(textWatcherMotherLastName)
            }

            // Detach the watchers while the row is filled so setText does not trigger them
            it.inputEditTextDocument.removeTextChangedListener(holder.textWatcher)
            it.inputEditTextName.removeTextChangedListener(holder.textWatcherName)
            it.inputEditTextLastName.removeTextChangedListener(holder.textWatcherFatherLastName)
            it.inputEditTextMotherLastName.removeTextChangedListener(holder.textWatcherMotherLastName)

            it.textViewBond.text = familyMember.bondDescription
            it.inputEditTextDocument.setText(familyMember.documentNumber)
            it.textInputDocumentType.setText(familyMember.documentType.description)
            // The length limit and keyboard type follow the member's document type, and only DNI
            // gets a numeric keyboard.
            it.inputEditTextDocument.filters = arrayOf(InputFilter.LengthFilter(familyMember.documentType.maxLength))
            if (familyMember.documentType == DocumentType.DNI) {
                it.inputEditTextDocument.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                it.inputEditTextDocument.inputType = InputType.TYPE_CLASS_TEXT
            }
            it.progressDocument.visibility = View.GONE

            // isExpanded is a one-shot command: null means keep whatever the holder shows. It is
            // applied once and reset to null, so later rebinds do not replay it. holder.isExpanded
            // keeps the actual visual state.
            familyMember.isExpanded?.let { isExpanded ->
                if (isExpanded) {
                    // An expanded row with an empty document asks for focus so the user can type
                    // at once. Once hasData is known, the row shows locked fields if a lookup
                    // found the person or editable ones if not.
                    holder.setExpanded(familyMember.hasData)
                    if (familyMember.documentNumber.isEmpty())
                        it.inputEditTextDocument.apply {
                            requestFocus()
                            showKeyboard()
                        }
                    familyMember.hasData?.let { hasData ->
                        if (hasData) {
                            holder.bindLockedInfo(familyMember)
                        } else {
                            holder.bindInfo(familyMember)
                        }
                    }
                } else {
                    holder.collapse()
                }
                familyMember.isExpanded = null
                holder.isExpanded = isExpanded
            }

            // These lambdas capture the position at bind time, which is why removeSelectedItem
            // rebinds the rows after a removal.
            it.textInputDocumentType.setOnSafeClickListener {
                onItemClicked(position)
            }

            // The delete text routes through onDateClicked, which asks for delete validation only
            // when no lookup is running.
            it.textViewDelete.setOnSafeClickListener {
                onDateClicked()
            }

            it.textViewBond.setOnSafeClickListener {
                onMemberAction(position, holder)
            }

            it.imageViewToogle.setOnSafeClickListener {
                onMemberAction(position, holder)
            }

            it.inputEditTextDocument.addTextChangedListener(holder.textWatcher)

            it.inputEditTextBirthdayDate.setOnSafeClickListener {
                onFieldsUpdated()
            }

            it.inputEditTextName.addTextChangedListener(holder.textWatcherName)
            it.inputEditTextLastName.addTextChangedListener(holder.textWatcherFatherLastName)
            it.inputEditTextMotherLastName.addTextChangedListener(holder.textWatcherMotherLastName)

            // A checked button stores "f" or "m" as the gender through the Success branch of
            // onFieldChanged. Unchecking only revalidates, because the paired button's check does
            // the storing.
            it.radioButtonFemale.setOnCheckedChangeListener { _, checked ->
                if (checked) onFieldChanged("f", FamilySelectionState.Success) else validateNextButton()
            }
            it.radioButtonMale.setOnCheckedChangeListener { _, checked ->
                if (checked) onFieldChanged("m", FamilySelectionState.Success) else validateNextButton()
            }
        }
    }

    override fun onItemClicked(position: Int) {
        // The dialog receives the row index as a string.
        showDocumentTypeDialog(position.toString())
    }

    override fun onDateClicked() {
        if (!state.isLoading) {
            validateItemToDelete()
        }
    }

    override fun onFieldsUpdated() {
        showDatePickerDialog()
    }

    /**
     * Clamps a stale position first. With 3 rows and position 5 it becomes 2 and the expanded
     * marker is cleared. It then stores the number and asks for a lookup with the row's type,
     * number and bond.
     */
    override fun onDocumentChanged(document: String) {
        val size = familyMembers.size - 1
        if (state.position > size) {
            state.position = size
            state.previousPosition = -1
        }
        familyMembers[state.position].run {
            documentNumber = document
            getPersonInfo(
                DocumentPerson(
                    documentType,
                    document,
                    bond
                )
            )
        }
    }

    /**
     * Runs only when a number was stored. Resetting hasData to null drops the earlier lookup
     * result before the Next button is revalidated.
     */
    override fun onDocumentCleared() {
        if (familyMembers[state.position].documentNumber.isNotEmpty()) {
            familyMembers[state.position].documentNumber = ""
            familyMembers[state.position].hasData = null
            validateNextButton()
        }
    }

    /**
     * Accordion toggle. If row 0 is open (previousPosition 0) and row 2 is tapped, row 0 is
     * flagged collapsed and rebound through onBindViewHolder, row 2 is flagged expanded, and
     * previousPosition becomes 2. Tapping row 2 again flags it collapsed and resets
     * previousPosition to -1.
     */
    override fun onMemberAction(position: Int, viewHolder: FamilyMemberViewHolder) {
        if (state.isLoading)
            return

        state.position = position
        val previousPosition = state.previousPosition
        if (previousPosition == position) {
            familyMembers[position].isExpanded = false
            state.previousPosition = -1
        } else {
            if (previousPosition >= 0) {
                familyMembers[previousPosition].isExpanded = false
                notifyItemChanged(state.previousPosition)
            }
            familyMembers[position].isExpanded = true
            state.previousPosition = position
        }

        // The tapped holder is switched directly, without a rebind, from its own isExpanded flag.
        // Afterwards the flag is inverted to match the new visual state.
        val hasData = familyMembers[position].hasData
        val holderBinding = viewHolder.binding
        if (viewHolder.isExpanded) {
            viewHolder.collapse()
            holderBinding.inputEditTextDocument.hideKeyboard()
        } else {
            holderBinding.inputEditTextDocument.requestFocus()
            holderBinding.textInputDocument.showKeyboard()
            viewHolder.setExpanded(hasData)
        }
        viewHolder.isExpanded = !viewHolder.isExpanded
    }

    /**
     * Each enum value stands for one field: Loading sets firstName, Empty fatherLastName, Error
     * motherLastName and Success gender. Every write goes to the row at state.position and then
     * revalidates the Next button.
     */
    override fun onFieldChanged(value: String, property: FamilySelectionState) {

        when (property) {
            FamilySelectionState.Loading -> {
                familyMembers[state.position].firstName = value
                validateNextButton()
            }
            FamilySelectionState.Empty -> {
                familyMembers[state.position].fatherLastName = value
                validateNextButton()
            }
            FamilySelectionState.Error -> {
                familyMembers[state.position].motherLastName = value
                validateNextButton()
            }
            FamilySelectionState.Success -> {
                familyMembers[state.position].gender = value
                validateNextButton()
            }
        }
    }
}

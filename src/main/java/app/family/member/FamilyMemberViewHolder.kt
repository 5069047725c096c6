/*
 * Binds one family member row of a RecyclerView, switching it between collapsed, expanded-editable
 * and expanded-locked states. setExpanded chooses the state from a nullable flag. false fills the
 * fields through bindInfo, true fills them through bindLockedInfo, and null shows only the
 * document part. Both bind methods write every field and checked state, even empty ones, so a
 * recycled row drops the previous member's data. The holder's mInfo is also read by
 * DocumentTextWatcher for the document minimum length, so it must be assigned before either is
 * used.
 */
package app.family.member

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.formatDate
import app.databinding.RowCompleteFamilyInfoBinding
import app.insurance.model.PersonInfoLoading
import com.seldetra.seldetra_belrodex.R
import java.util.Locale


class FamilyMemberViewHolder(
    val binding: RowCompleteFamilyInfoBinding,
    private val context: Context,
    val familyMemberListener: FamilyMemberListener
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * fillAfter keeps the toggle icon at the animation's end rotation instead of snapping back
     * once the animation ends.
     */
    private val rotateDownAnimation =
        AnimationUtils.loadAnimation(
            context,
            R.anim.rotate_down
        ).apply { fillAfter = true }
    private val rotateUpAnimation =
        AnimationUtils.loadAnimation(context, R.anim.rotate_up).apply { fillAfter = true }

    var textWatcher: TextWatcher? = null
    var textWatcherName: TextWatcher? = null
    var textWatcherFatherLastName: TextWatcher? = null
    var textWatcherMotherLastName: TextWatcher? = null
    /**
     * Must be set before setExpanded is called with a non-null value or DocumentTextWatcher runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mInfo: PersonInfoLoading


    var isExpanded = false


    /**
     * Fills the row with every field editable. This undoes any locking or disabled text style that
     * bindLockedInfo left on a recycled row.
     */
    fun bindInfo(info: PersonInfoLoading) {
        setFieldsVisibility(View.VISIBLE)

        binding.apply {

            inputEditTextBirthdayDate.isEnabled = true
            inputEditTextName.isEnabled = true
            inputEditTextLastName.isEnabled = true
            inputEditTextMotherLastName.isEnabled = true

            radioButtonFemale.isEnabled = true
            radioButtonMale.isEnabled = true
            radioButtonFemale.setTextAppearance(R.style.CustomRadioButton)
            radioButtonMale.setTextAppearance(R.style.CustomRadioButton)


            // An empty formatted date writes "", so a previous member's date does not stay in the
            // field.
            if (formatDate(info.birthDate).isNotEmpty()) {
                inputEditTextBirthdayDate.setText(formatDate(info.birthDate))
            } else {
                inputEditTextBirthdayDate.setText("")
            }

            if (info.firstName.isNotEmpty()) {
                inputEditTextName.setText(info.firstName)
            } else {
                inputEditTextName.setText("")

            }
            if (info.fatherLastName.isNotEmpty()) {
                inputEditTextLastName.setText(info.fatherLastName)
            } else {
                inputEditTextLastName.setText("")

            }
            if (info.motherLastName.isNotEmpty()) {
                inputEditTextMotherLastName.setText(info.motherLastName)
            } else {
                inputEditTextMotherLastName.setText("")
            }

            if (info.gender.isNotEmpty()) {
                // Upper-casing with Locale.ROOT lets "f" and "m" match, whatever the device
                // locale. Any other code, such as "X", leaves both buttons and the group
                // unchecked.
                when (info.gender.uppercase(Locale.ROOT)) {
                    "F" -> {
                        binding.radioButtonFemale.isChecked = true
                        binding.radioButtonMale.isChecked = false
                    }

                    "M" -> {
                        binding.radioButtonMale.isChecked = true
                        binding.radioButtonFemale.isChecked = false
                    }

                    else -> {
                        binding.radioButtonFemale.isChecked = false
                        binding.radioButtonMale.isChecked = false
                        binding.radioGroup.clearCheck()
                    }
                }
            } else {
                binding.radioButtonFemale.isChecked = false
                binding.radioButtonMale.isChecked = false
                binding.radioGroup.clearCheck()
            }


        }

    }

    /**
     * Fills the row and locks each field that already has a value, leaving empty ones editable for
     * the user to complete.
     */
    fun bindLockedInfo(info: PersonInfoLoading) {
        // ColorStateList takes the first state set that matches. An enabled button gets mantis and
        // a disabled one gets color_gray. Only the three state sets built below are matched
        // against these colors, so the fourth entry is never chosen.
        var colorArray = intArrayOf(
            ContextCompat.getColor(context, R.color.mantis),
            ContextCompat.getColor(context, R.color.color_gray),
            ContextCompat.getColor(context, R.color.mantis),
            ContextCompat.getColor(context, R.color.mantis)
        )
        setFieldsVisibility(View.VISIBLE)
        binding.apply {

            // The date is locked only when a first name is present as well. A date with no first
            // name leaves the field editable.
            if (formatDate(info.birthDate).isNotEmpty() && info.firstName.isNotEmpty()) {
                inputEditTextBirthdayDate.setText(formatDate(info.birthDate))
                inputEditTextBirthdayDate.isEnabled = false
            } else {
                inputEditTextBirthdayDate.isEnabled = true
            }

            if (info.firstName.isNotEmpty()) {
                inputEditTextName.setText(info.firstName)
                inputEditTextName.isEnabled = false
            } else {
                inputEditTextName.isEnabled = true
            }

            // The mother last name field is locked or unlocked together with the father last name.
            // For example, a father last name with an empty mother last name leaves that field
            // blank but disabled.
            if (info.fatherLastName.isNotEmpty()) {
                inputEditTextLastName.setText(info.fatherLastName)
                inputEditTextLastName.isEnabled = false
                inputEditTextMotherLastName.isEnabled = false
            } else {
                inputEditTextLastName.isEnabled = true
                inputEditTextMotherLastName.isEnabled = true
            }

            if (info.motherLastName.isNotEmpty()) {
                inputEditTextMotherLastName.setText(info.motherLastName)
            } else {
                inputEditTextMotherLastName.setText("")
            }

            // A known gender locks both buttons, and the one that is not chosen gets the gray tint
            // and the DisabledRadioButton style. An unknown code, or an empty gender, leaves both
            // buttons unchecked and enabled so the user can pick one.
            if (info.gender.isNotEmpty()) {

                radioButtonFemale.isEnabled = false
                radioButtonMale.isEnabled = false
                radioButtonMale.setTextAppearance(R.style.CustomRadioButton)
                radioButtonFemale.setTextAppearance(R.style.CustomRadioButton)


                when (info.gender.uppercase(Locale.ROOT)) {
                    "F" -> {
                        binding.radioButtonFemale.isChecked = true
                        binding.radioButtonMale.isChecked = false
                        radioButtonMale.buttonTintList =
                            ColorStateList(arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_checked)
                            ), colorArray)

                        radioButtonMale.setTextAppearance(R.style.DisabledRadioButton)

                    }

                    "M" -> {
                        binding.radioButtonMale.isChecked = true
                        binding.radioButtonFemale.isChecked = false
                        radioButtonFemale.buttonTintList =
                            ColorStateList(arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_checked)
                            ), colorArray)

                        radioButtonFemale.setTextAppearance(R.style.DisabledRadioButton)

                    }

                    else -> {
                        binding.radioButtonFemale.isChecked = false
                        binding.radioButtonMale.isChecked = false
                        binding.radioGroup.clearCheck()

                        radioButtonFemale.isEnabled = true
                        radioButtonMale.isEnabled = true
                    }
                }
            } else {
                binding.radioButtonFemale.isChecked = false
                binding.radioButtonMale.isChecked = false
                binding.radioGroup.clearCheck()
                radioButtonFemale.isEnabled = true
                radioButtonMale.isEnabled = true
            }

        }
    }


    /**
     * Every call plays the rotate-down animation and shows the delete, document type and document
     * views. A null flag hides the person fields until a document is entered, true binds locked
     * data and false binds editable data.
     */
    fun setExpanded(expand: Boolean?) {

        binding.imageViewToogle.startAnimation(rotateDownAnimation)

        binding.textViewDelete.visibility = View.VISIBLE
        binding.spinnerDocumentType.visibility = View.VISIBLE
        binding.textInputDocument.visibility = View.VISIBLE

        if (expand != null) {
            if (expand) {
                bindLockedInfo(mInfo)
            } else {
                bindInfo(mInfo)
            }
        } else {
            setFieldsVisibility(View.GONE)
        }


    }

    /**
     * Reverses setExpanded by hiding the document views and the person fields together.
     */
    fun collapse() {
        binding.imageViewToogle.startAnimation(rotateUpAnimation)

        binding.textViewDelete.visibility = View.GONE
        binding.spinnerDocumentType.visibility = View.GONE
        binding.textInputDocument.visibility = View.GONE
        setFieldsVisibility(View.GONE)
    }



    /**
     * The state is a View visibility constant. Only the six person-data views change here, so
     * DocumentTextWatcher can hide them while the document input stays visible.
     */
    fun setFieldsVisibility(state: Int) {
        binding.apply {
            textInputName.visibility = state
            textInputLastName.visibility = state
            textInputMotherLastName.visibility = state
            textInputBirthdayDate.visibility = state
            textViewGender.visibility = state
            radioGroup.visibility = state
        }
    }


    /**
     * DocumentTextWatcher calls onDocumentChanged once the text reaches the document type's
     * minimum length, and onDocumentCleared when it is shorter.
     */
    interface FamilyMemberListener {

        fun onMemberAction(position: Int, holder: FamilyMemberViewHolder)

        fun onItemClicked(position: Int)

        fun onDocumentChanged(document: String)
        fun onDateClicked()

        fun onFieldChanged(value: String, callback: FamilySelectionState)

        fun onFieldsUpdated()
        fun onDocumentCleared()


    }

}

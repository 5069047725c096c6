/*
 * Backs a card-entry form with two-way bound observable fields. Each change to the card number,
 * names, expiry or CVV fires a callback that ends in updatePayState, which re-runs isFormValid,
 * toggles the button and publishes a fresh Pay snapshot through getPayState. Typing the card
 * number also detects the brand from its leading digits, pushes that brand's icon, background,
 * lengths and CVV size into the bound ints, checks pattern and Luhn at full length, and spreads
 * the digits across four display groups. submit validates again and, when the form passes, emits
 * the card and person through validationResult while flagging loading.
 */
package com.seldetra.payment.viewmodel.viewmodule

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.Pay
import app.util.formatExpiry
import app.util.isValidPersonName
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Person
import com.seldetra.payment.utils.CardType
import com.seldetra.seldetra_belrodex.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.regex.Pattern

/**
 * As a KoinComponent it gets the context lazily through inject(); the context is read only to load
 * the invalid-card-number string.
 */
class ValidationCardViewModel : BasePaymentViewModel(), KoinComponent {

    // Estados observables para el formulario
    private val context: Context by inject()
    /**
     * Starts as DEFAULT; the card number callback reassigns it on every edit, and the CVV check,
     * brand code and affiliate-debit toggle all read it.
     */
    val cardType = MutableLiveData(CardType.DEFAULT)

    /**
     * Set by submit only after isFormValid passes, so the Boolean is true in every value emitted
     * here.
     */
    val validationResult = MutableLiveData<Triple<Boolean, Card?, Person?>>()
    /**
     * lazy defers creating the LiveData until getPayState or the first updatePayState touches it;
     * assigning its value uses the LiveData setter, which must run on the main thread.
     */
    private val payState = lazy { MutableLiveData<Pay>() }
    val isButtonEnabled = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    /**
     * Starting input sizes; the card number callback overwrites cvvLength and cardNumberLength
     * (with the brand's minLength) on each edit, while expiryLength stays 5 to match the
     * five-character expiry check in isFormValid.
     */
    val cvvLength = ObservableInt(3)
    val cardNumberLength = ObservableInt(16)
    val expiryLength = ObservableInt(5)
    // Cardholder name inputs take at most 30 characters, the default of the app's text inputs.
    val nameMaxLength = ObservableInt(30)
    val isLuhnDisabled = ObservableBoolean(false)
    /**
     * Both read cardType's initial DEFAULT at construction; afterwards the card number callback
     * keeps them in step with the detected brand.
     */
    val cardBackgroundRes = ObservableInt(cardType.value?.backgroundColorRes ?: CardType.DEFAULT.backgroundColorRes)
    val cardIconRes = ObservableInt(cardType.value?.iconRes ?: CardType.DEFAULT.iconRes)
    var isAffiliateDebitVisible = ObservableBoolean(false)
    /**
     * Display groups of the card number; which ones get written depends on the brand branch in the
     * card number callback.
     */
    val part1 = ObservableField("")
    val part2 = ObservableField("")
    val part3 = ObservableField("")
    val part4 = ObservableField("")
    /**
     * Set to 8 with wider placeholders for ordinals 1 and 2, and back to 0 with "0000"
     * placeholders for every other brand.
     */
    val maskExtra = ObservableField(0)
    val placeholder1 = ObservableField("0000")
    val placeholder2 = ObservableField("0000")

    /**
     * Visible only while the field is focused and the current brand uses Luhn; losing focus or a
     * non-Luhn brand hides it.
     */
    fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus && cardType.value!!.usesLuhn) {
            isAffiliateDebitVisible.set(true)
        } else {
            isAffiliateDebitVisible.set(false)
        }
    }

    fun getPayState(): LiveData<Pay> = payState.value

    // Validación algoritmo Luhn
    fun isValidLuhn(cardNumber: String): Boolean {
        // Walks from the rightmost digit, doubling every second one and adding the digits of each
        // product: for "59", 9 adds 9 and 5 doubles to 10, adding 1+0, so the sum is 10 and the
        // number passes. An empty string sums to 0 and passes, which is why isFormValid checks the
        // length first.
        val nDigits = cardNumber.length

        var nSum = 0
        var isSecond = false
        for (i in nDigits - 1 downTo 0) {
            var d = cardNumber[i] - '0'

            if (isSecond) d *= 2

            // add two digits to handle
            // cases that make two digits after
            // doubling
            nSum += d / 10
            nSum += d % 10

            isSecond = !isSecond
        }
        return nSum % 10 == 0
    }

    fun isFormValid(): Boolean {
        // Names are trimmed before checking, so a whitespace-only name fails the non-empty test.
        val firstNameTrimmed = firstName.get().toString().trim()
        val lastNameTrimmed = lastName.get().toString().trim()

        val cardNumberValid = cardNumber.get().toString().length > 0
        val isValidFirstName = firstNameTrimmed.length > 0 && isValidPersonName(firstNameTrimmed)
        val isValidLastName = lastNameTrimmed.length > 0 && isValidPersonName(lastNameTrimmed)
        // Needs exactly five characters with a slash; the part before it must parse as a month
        // from 1 to 12 and the part after must parse as an int, otherwise toInt throws and the
        // catch gives false. So "12/99" passes, "00/99" fails on the month and "ab/cd" fails
        // through the exception.
        val expiryValid = try {
            val exp = expiry.get().toString()
            exp.length > 0 && exp.contains("/") && exp.length == 5 && exp.split("/").let {
                val month = it[0].toInt()
                it[1].toInt()
                month in 1..12
            }
        } catch (e: Exception) {
            false
        }
        // The CVV length must equal the detected brand's cvvLength exactly; with no brand the
        // comparison is against null and is false.
        val cvvValid = cvv.get().toString().length > 0 && cvv.get().toString().length == (cardType.value?.cvvLength)
        return cardNumberValid
                && isValidLuhn(cardNumber.get().toString())
                && isValidFirstName
                && isValidLastName
                && expiryValid
                && cvvValid
    }

    /**
     * Every field callback calls this, so the button and the Pay snapshot follow the latest edit;
     * the snapshot is published even when invalid, with isOkValidation carrying the result.
     */
    fun updatePayState() {
        val isValid = isFormValid()
        isButtonEnabled.set(isValid)

        payState.value.value = Pay(
            card = Card(
                card = cardNumber.get().toString(),
                cvv = cvv.get().toString(),
                expiry = expiry.get().toString().formatExpiry(),
                brand = cardType.value?.code
            ),
            person = Person(firstName = firstName.get().toString(), lastName = lastName.get().toString()),
            isOkValidation = isValid
        )
    }

    /**
     * Joined with one space, so an empty last name leaves a trailing space.
     */
    fun updateFullName() {
        fullName.set("${firstName.get()} ${lastName.get()}")
    }

    /**
     * Brand detection by prefix: "4" gives VISA, "34"/"37" AMERICAN_EXPRESS, "36"/"38"/"39"
     * DINERS, "51" to "55" MASTERCARD, anything else DEFAULT. A lone "3" or "5" is DEFAULT, so the
     * brand can change when the second digit arrives.
     */
    val cardNumber: ObservableField<String> =
        ObservableField("").apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val cardNumberTemp = cardNumber.get().toString()
                    val detectedCardType = when {
                        cardNumberTemp.startsWith("4") -> CardType.VISA
                        cardNumberTemp.startsWith("34") || cardNumberTemp.startsWith("37") -> CardType.AMERICAN_EXPRESS
                        cardNumberTemp.startsWith("36") || cardNumberTemp.startsWith("38") || cardNumberTemp.startsWith("39") -> CardType.DINERS
                        cardNumberTemp.startsWith("51") || cardNumberTemp.startsWith("52") || cardNumberTemp.startsWith("53") || cardNumberTemp.startsWith("54") || cardNumberTemp.startsWith("55") -> CardType.MASTERCARD
                        else -> CardType.DEFAULT
                    }
                    cardType.value = detectedCardType
                    cardBackgroundRes.set(detectedCardType.backgroundColorRes)
                    cardIconRes.set(detectedCardType.iconRes)
                    isLuhnDisabled.set(!detectedCardType.usesLuhn)
                    cardNumberLength.set(detectedCardType.minLength)
                    cvvLength.set(detectedCardType.cvvLength)
                    // Validación de patrón y Luhn
                    if (cardNumberTemp.isNotEmpty()) {
                        // The error is cleared on each non-empty edit and re-checked only when the
                        // length equals the brand's minLength or maxLength: the number must fully
                        // match the brand's regex and then pass Luhn, or the invalid-number
                        // message is set. Lengths in between leave the error empty.
                        cardNumberError.set("")
                        if (cardNumberTemp.length == detectedCardType.maxLength || cardNumberTemp.length == detectedCardType.minLength) {
                            val pattern = detectedCardType.pattern
                            val matcherPattern = Pattern.compile(pattern)
                            val matcher = matcherPattern.matcher(cardNumberTemp)
                            if (matcher.matches()) {
                                if (isValidLuhn(cardNumberTemp)) {
                                    cardNumberError.set("")
                                }else{
                                    cardNumberError.set(context.getString(R.string.payment_error_invalid_card_number))
                                }
                            } else {
                                cardNumberError.set(context.getString(R.string.payment_error_invalid_card_number))
                            }
                        }
                    }
                    if (cardNumber.get().toString().isNotEmpty()) {
                        // Card types at ordinals 1 and 2 are grouped as 4-6-x digits
                        when (detectedCardType.ordinal) {
                            1 -> {
                                placeholder1.set("000000")
                                placeholder2.set("00000")
                                maskExtra.set(8)
                                splitCardNumber(cardNumber.get().toString(), detectedCardType)
                            }
                            2 -> {
                                placeholder1.set("000000")
                                placeholder2.set("0000")
                                maskExtra.set(8)
                                splitCardNumber(cardNumber.get().toString(), detectedCardType)
                            }
                            else -> {
                                placeholder1.set("0000")
                                placeholder2.set("0000")
                                maskExtra.set(0)
                                // Each branch writes only the group its length falls in and clears
                                // the next one, so deleting back across a boundary empties the
                                // group beyond it. At length 6, "123456" sets part2 to "56" while
                                // part1 keeps the "1234" it got at length 4. Lengths over 16 match
                                // no branch and leave the groups as they were.
                                val length = cardNumber.get().toString().length
                                when (length) {
                                    in 1..4 -> {
                                        part2.set("")
                                        part1.set(substringFrom(cardNumber.get().toString(), 0))
                                    }
                                    in 5..8 -> {
                                        part3.set("")
                                        part2.set(substringFrom(cardNumber.get().toString(), 4))
                                    }
                                    in 9..12 -> {
                                        part4.set("")
                                        part3.set(substringFrom(cardNumber.get().toString(), 8))
                                    }
                                    in 13..16 -> part4.set(substringFrom(cardNumber.get().toString(), 12))
                                }
                            }
                        }
                    } else {
                        // An empty number clears all four groups at once.
                        part1.set("")
                        part2.set("")
                        part3.set("")
                        part4.set("")
                    }
                    // Runs last so the Pay snapshot carries the brand just detected.
                    updatePayState()
                }
            })
        }
    /**
     * Returns the tail from startIndex; each caller's length branch guarantees the start is within
     * the string, e.g. 4 only when the length is at least 5.
     */
    fun substringFrom(cardNumber: String, startIndex: Int): String {
        return cardNumber.substring(startIndex, cardNumber.length)
    }

    /**
     * Groups the digits as 4, 6, then the rest: part1 takes indexes 0–3, part2 from 4 up to 9,
     * part4 from 10, and part3 is not written here. At length 12, part4 becomes the last two
     * characters; lengths 5 to 10 clear part4, and lengths above the brand's minLength match no
     * branch.
     */
    fun splitCardNumber(cardNumberTemp: String, detectedCardType: CardType) {
        when (cardNumberTemp.length) {
            in 1..4 -> {
                part2.set("")
                part1.set(substringFrom(cardNumberTemp, 0))
            }
            in 5..10 -> {
                part4.set("")
                part2.set(substringFrom(cardNumberTemp, 4))
            }
            in 11..detectedCardType.minLength -> part4.set(substringFrom(cardNumberTemp, 10))
        }
    }

    /**
     * Each name change refreshes validation and the Pay snapshot, then rebuilds fullName.
     */
    val firstName =
        ObservableField("").apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    updatePayState()
                    updateFullName()
                }
            })
        }
    val lastName = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updatePayState()
                updateFullName()
            }
        })
    }
    /**
     * Expiry and CVV edits only refresh validation and the Pay snapshot.
     */
    val expiry = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updatePayState()
            }
        })
    }
    val cvv = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updatePayState()
            }
        })
    }
    val fullName = ObservableField("")

    /**
     * Written by the card number callback; an empty string means no error is shown.
     */
    val cardNumberError = ObservableField("")

    /**
     * Complete the form validation, and if valid, disable button and update loading.
     */
    fun submit() {
        // Validates again instead of relying on isButtonEnabled; the button is disabled here and
        // comes back on the next edit through updatePayState if the form is still valid.
        if (!isFormValid()) return
        isButtonEnabled.set(false)
        isLoading.set(true)
        validationResult.value = Triple(true, Card(
            card = cardNumber.get().toString(),
            cvv = cvv.get().toString(),
            expiry = expiry.get().toString().formatExpiry()
        ), Person(
            firstName = firstName.get().toString(), lastName = lastName.get().toString()
        ))
    }

}

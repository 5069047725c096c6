/*
 * Holds the display state for one card view: the mask segments, the digits shown after them,
 * whether the center block is visible, the card type and its alias. showCard sets all of them
 * together and picks the layout by card type.
 */
package com.seldetra.payment.viewmodel.viewmodule

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldetra.payment.utils.CardType
import kotlinx.coroutines.launch

class CardDetailViewModel : ViewModel() {
    /**
     * These initial values show a generic masked card until showCard is first called.
     */
    val maskedNumber by lazy { MutableLiveData("****") }
    val lastDigits by lazy { MutableLiveData("0000") }
    val blockCenterVisibility by lazy { MutableLiveData(View.VISIBLE) }
    val cardType by lazy { MutableLiveData(CardType.DEFAULT) }
    val cardName by lazy { MutableLiveData("") }

    fun showCard(type:CardType, alias:String, card:String){
        // viewModelScope runs on the main dispatcher, so the plain value assignments below are
        // allowed.
        viewModelScope.launch {
            cardType.value = type
            cardName.value = alias
            when (type){
                // AMERICAN_EXPRESS and VISA hide the center block and show six mask characters; AMERICAN_EXPRESS also puts
                // one asterisk before the digits, e.g. "1234" becomes "*1234".
                CardType.AMERICAN_EXPRESS -> {
                    blockCenterVisibility.value = View.GONE
                    maskedNumber.value = "******"
                    lastDigits.value = StringBuilder("*").append(card).toString()
                }
                CardType.VISA -> {
                    blockCenterVisibility.value = View.GONE
                    maskedNumber.value = "******"
                    lastDigits.value = card
                }
                else -> {
                    maskedNumber.value = "****"
                    blockCenterVisibility.value = View.VISIBLE
                    lastDigits.value = card
                }
            }
        }
    }
}

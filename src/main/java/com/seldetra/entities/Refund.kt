/*
 * Refund request carried between Android components as a Parcelable. writeToParcel emits fields in
 * a fixed order: Parcelable members behind a 1/0 presence flag, Serializable members through
 * writeSerializable, the documents list as a count followed by each file, and booleans as 1/0
 * ints. CreatorImpl, exposed as CREATOR, reads the same sequence back and passes the values
 * positionally to the constructor. Any field added, removed or reordered must therefore change
 * both methods together.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable

class Refund @JvmOverloads constructor(
        var product: ProductRefund? = null,
        var affiliate: Affiliate? = null,
        var attention: PlaceAttention? = null,
        var coverageRefund: CoverageRefund? = null,
        var dateAttentionFormat: String = "",
        var partnerAffiliate: Affiliate? = null,
        var profile: Profile? = null,
        var active: Boolean = false,
        var documents: MutableList<SeldetraFile> = ArrayList<SeldetraFile>(),
        var bank: Bank? = null,
        var accountType: AccountType? = null,
        var currency: Currency? = null,
        var accountNumber: String? = "",
        var comment: String = "",
        var observation: String? = "",
        var amount: Int = 0,
        var idRefund: String = "",
        var treatment: Treatment? = null,
        var validated: Boolean = false
) : Parcelable {
    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable parcelables are preceded by a 1/0 presence flag
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        if (product != null) {
            // A null dest throws NullPointerException here, before anything is written.
            dest!!.writeInt(1)
            product!!.writeToParcel(dest, 0)
        } else {
            dest!!.writeInt(0)
        }
        if (affiliate != null) {
            dest.writeInt(1)
            affiliate!!.writeToParcel(dest, 0)
        } else {
            dest!!.writeInt(0)
        }
        if (attention != null) {
            dest.writeInt(1)
            attention!!.writeToParcel(dest, 0)
        } else {
            dest!!.writeInt(0)
        }
        // Serializable fields go through writeSerializable, which records a null value itself, so
        // no presence flag is needed.
        dest!!.writeSerializable(coverageRefund)
        dest!!.writeString(dateAttentionFormat)
        if (partnerAffiliate != null) {
            dest!!.writeInt(1)
            partnerAffiliate!!.writeToParcel(dest, 0)
        } else {
            dest!!.writeInt(0)
        }
        dest!!.writeSerializable(profile)
        dest!!.writeInt(if(active) 1 else 0)
        // The count comes first so the reader knows how many files follow; two documents write 2,
        // then two serialized files.
        dest!!.writeInt(documents.size)
        for (doc: SeldetraFile in documents){
            dest!!.writeSerializable(doc)
        }
        dest!!.writeSerializable(bank)
        dest!!.writeSerializable(accountType)
        dest!!.writeSerializable(currency)
        dest!!.writeString(accountNumber)
        dest!!.writeString(comment)
        dest!!.writeString(observation)
        dest!!.writeInt(amount)
        dest!!.writeString(idRefund)
        dest!!.writeSerializable(treatment)
        dest!!.writeInt(if(validated) 1 else 0)
    }
    /**
     * Reads fields in exactly the order writeToParcel wrote them; one mismatch shifts every later
     * read.
     */
    class CreatorImpl: Parcelable.Creator<Refund> {
        override fun createFromParcel(parcel: Parcel?): Refund {
            // A non-zero flag means the nested object follows and is built by its own CREATOR.
            val product: ProductRefund? = if (parcel!!.readInt() != 0) ProductRefund.CREATOR.createFromParcel(parcel!!) else null
            val affiliate: Affiliate? = if (parcel!!.readInt() != 0) Affiliate.CREATOR.createFromParcel(parcel!!) else null
            val attention: PlaceAttention? = if (parcel!!.readInt() != 0) PlaceAttention.CREATOR.createFromParcel(parcel!!) else null
            val coverageRefund: CoverageRefund? = parcel!!.readSerializable() as CoverageRefund?
            val dateAttention: String =  parcel!!.readString()
            val partnerAffiliate: Affiliate? = if (parcel!!.readInt() != 0) Affiliate.CREATOR.createFromParcel(parcel!!) else null
            val profile: Profile? = parcel!!.readSerializable() as Profile?
            val active: Boolean = (parcel!!.readInt() != 0)
            // The count written by writeToParcel, also used as the initial list capacity.
            val listsize: Int = parcel!!.readInt()
            val documents: MutableList<SeldetraFile> = ArrayList<SeldetraFile>(listsize)
            for (i in 0 until listsize) {
                val file: SeldetraFile = parcel!!.readSerializable() as SeldetraFile
                documents.add(file)
            }
            val bank: Bank? = parcel!!.readSerializable() as Bank?
            val accountType: AccountType? = parcel!!.readSerializable() as AccountType?
            val currency: Currency? = parcel!!.readSerializable() as Currency?
            val accountNumber: String? = parcel!!.readString()
            val comment: String = parcel!!.readString()
            val observation: String? = parcel!!.readString()
            val amount: Int = parcel!!.readInt()
            val idRefund: String = parcel!!.readString()
            val treatment: Treatment? = parcel!!.readSerializable() as Treatment?
            val validated: Boolean = (parcel!!.readInt() != 0)
            // Arguments are positional and must follow the constructor's parameter order.
            return Refund(product, affiliate, attention, coverageRefund, dateAttention, partnerAffiliate, profile,
                    active, documents, bank, accountType, currency, accountNumber, comment, observation, amount,
                    idRefund, treatment, validated)
        }

        /**
         * Creates an empty Refund array of the given size for Parcel's array handling.
         */
        override fun newArray(size: Int): Array<Refund?>? {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val  CREATOR : Parcelable.Creator<Refund> = CreatorImpl() as Parcelable.Creator<Refund>
    }

}

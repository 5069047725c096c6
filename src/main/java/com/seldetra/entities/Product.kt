/*
 * Holds one insurance product or policy as a mutable Android Parcelable, built through one long
 * constructor that gives defaults to most fields. After copying its arguments, the constructor
 * checks whether the type is SOAT. If so, it derives expiringSoon and stateMessage from
 * remainingDays, which reads endDate, so endDate must be valid at that point. writeToParcel and
 * ProductCreator use the constructor's parameter order, and rebuilding goes back through that
 * constructor.
 */
package com.seldetra.entities

import android.os.Parcel
import android.os.Parcelable
import app.model.unaccent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class Product : Parcelable {
    var code: String
    val typeInsurance: TypeInsurance
    var groupCode: String = ""
    var stateMessage: String = ""
    var name: String
    var iconUrl: String = ""
    var startDate: String = ""
    var endDate: String = ""
    val policyNumber: String
    val premium: Long

    val core: String
    val businessType: String
    val expiry: Long
    /**
     * Set to true by the constructor only for SOAT products with fewer than 45 remaining days. A
     * true argument is never reset to false.
     */
    var expiringSoon: Boolean = false
    var installments: Int = 0
    var description: String = ""
    var minAge: Int = 0
    var brand: String = ""
    var model: String = ""
    var proposalId: String = ""
    var priority: Int = 0
    var apiKey: String = ""
    var imei: String = ""
    var renewable: Boolean = false
    var cancelable: Boolean = false
    var idPolicy: String = ""
    var originSystem: String = ""
    var companyCode: String = ""
    var refundable: Boolean = false
    var taxable: Boolean = false
    var featured: Boolean = false
    val visible: Boolean
    val iconProduct: String
    // Read by the policy tab (insurance time badge) and the services tab (wording); no response
    // field maps to them, so they keep these defaults.
    var showInsuranceTime: Boolean = false
    var insuranceTimeText: String = ""
    /**
     * showInsuranceTime, insuranceTimeText and this flag are neither constructor parameters nor
     * written to the parcel, so a Product rebuilt by ProductCreator always has their defaults.
     */
    var isPersonaSegment: Boolean = false

    /**
     * Gives whole days from now until midnight of endDate, parsed as dd/MM/yyyy in the default
     * time zone; TimeUnit.DAYS.convert truncates toward zero. For example, 36 hours left gives 1
     * and 10 hours past gives 0, so the result only goes negative after a full day has passed. An
     * empty or unparseable endDate makes parse throw ParseException.
     */
    fun remainingDays():Long{
        val calendar:Calendar=Calendar.getInstance(Locale.getDefault())

        val startDate = SimpleDateFormat("dd/MM/yyyy")
        val date: Date = startDate.parse(endDate)
        val difference:Long = (date.time - calendar.time.time)
        val remainingDays:Long= TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)

        return remainingDays
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ProductCreator()
    }

    constructor(code: String, typeInsurance: TypeInsurance, groupCode: String = "", stateMessage: String = "", name: String, iconUrl: String = "", startDate: String = "", endDate: String = "", policyNumber: String = "", premium: Long = 0L, core: String = "", businessType: String = "", expiry: Long = 0L, expiringSoon: Boolean = false, installments: Int = 0, description: String = "", minAge: Int = 0, brand: String = "", model: String = "", proposalId: String = "", priority: Int = 0, apiKey: String = "", imei: String = "", renewable: Boolean = false, cancelable: Boolean = false, idPolicy: String = "", originSystem: String = "", companyCode: String = "", refundable: Boolean = false, taxable: Boolean = false, featured: Boolean = false, visible: Boolean = false, iconProduct: String = "") {
        this.code = code
        this.typeInsurance = typeInsurance
        this.groupCode = groupCode
        this.stateMessage = stateMessage
        this.name = name
        this.iconUrl = iconUrl
        this.startDate = startDate
        this.endDate = endDate
        this.policyNumber = policyNumber
        this.premium = premium
        this.core = core
        this.businessType = businessType
        this.expiry = expiry
        this.expiringSoon = expiringSoon
        this.installments = installments
        this.description = description
        this.minAge = minAge
        this.brand = brand
        this.model = model
        this.proposalId = proposalId
        this.priority = priority
        this.apiKey = apiKey
        this.imei = imei
        this.renewable = renewable
        this.cancelable = cancelable
        this.idPolicy = idPolicy
        this.originSystem = originSystem
        this.companyCode = companyCode
        this.refundable = refundable
        this.taxable = taxable
        this.featured = featured
        this.visible = visible
        this.iconProduct = iconProduct
        // With endDate 44 days and some hours ahead, remainingDays is 44, which is below 45, so
        // the product is marked expiring and stateMessage is replaced by the countdown. At 45 or
        // more days, both fields keep their passed values.
        if (typeInsurance == TypeInsurance.SOAT) {
            if (remainingDays() < 45) {
                this.expiringSoon = true
                this.stateMessage = "Vence en (" + remainingDays() + ") días"
            }
        }
    }

    fun displayName(): String {
        // Chooses by ordinal, not by constant: the constant at ordinal 2 shows the fixed label
        // SOAT and every other type shows name passed through unaccent. Reordering TypeInsurance
        // therefore changes which type gets the label.
        return if (typeInsurance.ordinal != 2) name.unaccent() else "SOAT"
    }

    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // Stored by enum name and restored with valueOf, which throws IllegalArgumentException for
        // a name TypeInsurance no longer has.
        parcel.writeString(typeInsurance.name)
        parcel.writeString(groupCode)
        parcel.writeString(stateMessage)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(policyNumber)
        parcel.writeLong(premium)
        parcel.writeString(core)
        parcel.writeString(businessType)
        parcel.writeLong(expiry)
        // Booleans are written as 1 or 0, and the creator reads any non-zero value back as true.
        parcel.writeInt(if (expiringSoon) 1 else 0)
        parcel.writeInt(installments)
        parcel.writeString(description)
        parcel.writeInt(minAge)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(proposalId)
        parcel.writeInt(priority)
        parcel.writeString(apiKey)
        parcel.writeString(imei)
        parcel.writeInt(if (renewable) 1 else 0)
        parcel.writeInt(if (cancelable) 1 else 0)
        parcel.writeString(idPolicy)
        parcel.writeString(originSystem)
        parcel.writeString(companyCode)
        parcel.writeInt(if (refundable) 1 else 0)
        parcel.writeInt(if (taxable) 1 else 0)
        parcel.writeInt(if (featured) 1 else 0)
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeString(iconProduct)
    }

    class ProductCreator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Reads in exactly the write order and passes the values positionally. Because this
            // goes through the constructor, the SOAT check runs again against today's date, which
            // can set expiringSoon and overwrite the stateMessage that was read.
            return Product(
                parcel.readString()!!,
                TypeInsurance.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}

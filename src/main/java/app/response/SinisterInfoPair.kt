/*
 * Holds the register and workshop-search text blocks, each nullable with a private setter.
 */
package app.response

import com.google.gson.annotations.SerializedName

class SinisterInfoPair {
    @SerializedName("register")
    var registerInfo: SinisterResponse? = null
        private set

    @SerializedName("serachWorkshop")
    var searchWorkshopInfo: SinisterResponse? = null
        private set
}

/*
 * Gson-mapped inspection setup that toRequest turns into a single Guidelines entity. Instructions
 * become PhotoGuide objects and changes become ChangeType objects. Each zone letter is looked up
 * in fixed tables that give two drawables, a number, horizontal and vertical Gravity values and a
 * "zona" label. Zone reasons become DamageType objects. Null strings are replaced, mostly with
 * empty strings, and every selection flag starts false.
 */
package app.data.model

import android.view.Gravity
import app.model.Guidelines
import app.model.PhotoGuide
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.ChangeType
import com.seldetra.entities.DamageType
import com.seldetra.entities.Zone
import com.seldetra.seldetra_belrodex.R

// Inspección DTO
data class InspectionResponse (
    @SerializedName("instrucciones")
    val instructions: List<InstructionsRequest> = ArrayList(),
    @SerializedName("tipos")
    val types: List<Any> = ArrayList(),
    @SerializedName("zonas")
    val zones: List<ZonesRequest> = ArrayList(),
    @SerializedName("cambios")
    val changes: List<ChangesRequest> = ArrayList()
){

    // DTO -> Entity
    fun toRequest(): Guidelines {

        // The three lists are pre-sized to their source counts and handed to Guidelines in the
        // order instructions, changes, zones.
        val request = Guidelines(
            ArrayList<PhotoGuide>(instructions.size).apply {
                // The labelled receiver is needed because inside apply, this is the list being
                // built. The index is zero-based, so an instruction with a null order at position
                // 2 gets "3" as its seventh argument while its first argument stays empty.
                this@InspectionResponse.instructions.forEachIndexed { index, it ->
                    this.add(PhotoGuide(
                        it.order ?: "",
                        it.title ?: "",
                        it.description ?: "",
                        it.image ?: "",
                        it.link ?: "",
                        it.reference ?: "",
                        it.order ?: (index + 1).toString(),
                        it.cameraDescription ?: "",
                        it.cameraInstruction ?: "",
                        it.imageLink ?: ""))
                }
            },

            ArrayList<ChangeType>(changes.size).apply {
                // Builds one ChangeType per change in source order, and duplicates are kept as
                // they come.
                this@InspectionResponse.changes.forEach {
                    // Every change type starts unselected.
                    this.add(ChangeType(
                        it.code ?: "",
                        it.description ?: "",
                        false))
                }
            },

            ArrayList<Zone>(zones.size).apply {
                // A null zone letter is treated as empty, so it falls into the else branch of
                // every table below.
                this@InspectionResponse.zones.forEach {

                    
                    // Maps the letter to two drawables and a number. Anything other than A to H,
                    // including "I" and unknown letters, gets the bottom-right set with 3. For
                    // example, "E" gives the center pair and 5.
                    val res = when(it.zone ?: "") {
                        "A" -> Triple(R.drawable.ic_car_top_left, R.drawable.ic_car_lefttop, 7)
                        "B" -> Triple(R.drawable.ic_car_top_middle, R.drawable.ic_car_centertop, 4)
                        "C" -> Triple(R.drawable.ic_car_top_right, R.drawable.ic_car_righttop, 1)
                        "D" -> Triple(R.drawable.ic_car_center_left, R.drawable.ic_car_leftcenter, 8)
                        "E" -> Triple(R.drawable.ic_car_center_middle, R.drawable.ic_car_centercenter, 5)
                        "F" -> Triple(R.drawable.ic_car_center_right, R.drawable.ic_car_rightcenter, 2)
                        "G" -> Triple(R.drawable.ic_car_bottom_left, R.drawable.ic_car_leftbottom, 9)
                        "H" -> Triple(R.drawable.ic_car_bottom_center, R.drawable.ic_car_centerbottom, 6)
                        else -> Triple(R.drawable.ic_car_bottom_right, R.drawable.ic_car_rightbottom, 3)
                    }

                    val halignment = when(it.zone ?: "") {
                        "A" -> Gravity.END
                        "D" -> Gravity.END
                        "G" -> Gravity.END
                        "C" -> Gravity.START
                        "F" -> Gravity.START
                        "I" -> Gravity.START
                        else -> Gravity.CENTER
                    }

                    val valignment = when(it.zone ?: "") {
                        "A" -> Gravity.END
                        "B" -> Gravity.END
                        "C" -> Gravity.END
                        "D" -> Gravity.CENTER
                        "F" -> Gravity.CENTER
                        "G" -> Gravity.START
                        "H" -> Gravity.START
                        "I" -> Gravity.START
                        else -> Gravity.CENTER
                    }

                    // Arguments, in order: code, letter, abbreviation, description, the two
                    // drawables and the number from res, both alignments, damage types, label and
                    // an empty final string. Note that "E" and unknown letters both get the label
                    // "zona 9".
                    this.add(Zone(
                        it.code ?: "",
                        it.zone ?: "",
                        it.abbreviate ?: "",
                        it.description ?: "",
                        res.first,
                        res.second,
                        res.third,
                        halignment,
                        valignment,
                        ArrayList<DamageType>(it.reasons.size).apply {
                            // The inner it shadows the zone, so from here on it refers to one
                            // reason.
                            it.reasons.forEach {
                                // Each reason becomes an unselected DamageType, with a null code
                                // or description turned into an empty string.
                                this.add(DamageType(
                                    it.code ?: "",
                                    it.description ?: "",
                                    false))
                            }
                        },
                        when(it.zone ?: "") {
                            "A" -> "zona 1"
                            "B" -> "zona 2"
                            "C" -> "zona 3"
                            "D" -> "zona 4"
                            "E" -> "zona 9"
                            "F" -> "zona 5"
                            "G" -> "zona 6"
                            "H" -> "zona 7"
                            "I" -> "zona 8"
                            else -> "zona 9"
                        },
                        ""))
                }
            })

        // Returned as built, so an empty response yields a Guidelines with three empty lists.
        return request
    }
}

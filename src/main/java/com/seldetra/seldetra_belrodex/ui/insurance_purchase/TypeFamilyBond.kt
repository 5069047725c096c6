/*
 * Fixed set of family bonds, Serializable so that FamilyMember can write them into a Parcel.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase

import java.io.Serializable

sealed class TypeFamilyBond(val code: Int, val label: String): Serializable{
    object Spouse : TypeFamilyBond(1, "Cónyuge")
    object Son : TypeFamilyBond(4,"Hijo")
}

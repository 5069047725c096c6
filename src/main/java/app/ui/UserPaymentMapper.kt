/*
 * Builds a UserPayment from a User by position. The argument order must match the UserPayment
 * constructor, because every field is passed without a name.
 */
package app.ui

import com.seldetra.entities.User
import com.seldetra.payment.entities.DocumentTypePayment
import com.seldetra.payment.entities.UserPayment

fun User.toUserPayment(): UserPayment = UserPayment(
    code,
    name,
    lastName,
    lastMotherName,
    if (documentType.value == "DNI") DocumentTypePayment.DNI else DocumentTypePayment.CE,
    document,
    gender,
    birthday,
    businessName,
    email,
    phone,
    externalType,
    digitalId,
    extraInfo,
    address,
    refreshToken,
    deviceId,
    // Read as the card gateway's reference numId: the customer number (ExternalCodeUseCase).
    numId
)

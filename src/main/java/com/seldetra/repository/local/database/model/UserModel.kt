/*
 * Stores one user's profile and credentials as seventeen mutable, Serializable fields and converts
 * them to the User entity through toUser. equals, hashCode and toString are written out by hand
 * over the same seventeen fields, so two instances with matching values are equal and hash alike.
 */
package com.seldetra.repository.local.database.model

import com.seldetra.entities.DocumentType
import com.seldetra.entities.User
import java.io.Serializable
import java.util.Date

/**
 * Every property is a var and all of them feed hashCode, so changing any field after the instance
 * is put in a hash-based set or map changes its hash and the entry can no longer be found.
 */
class UserModel(
  var code: String,
  var name: String,
  var lastName: String,
  var lastMotherName: String,
  var documentType: String,
  var document: String,
  var gender: String,
  var birthday: Date,
  var businessName: String,
  var email: String,
  var phone: String,
  var externalType: String,
  var isRemember: Boolean,
  var password: String?,
  var refreshToken: String,
  var digitalId: String,
  var numId: String
) : Serializable {
  /**
   * An unknown documentType code falls back to DocumentType.DNI, so the mapping never fails.
   * password and numId are passed on, and isRemember is dropped.
   */
  fun toUser() = User(
    code = code,
    name = name,
    lastName = lastName,
    lastMotherName = lastMotherName,
    documentType = DocumentType.values().find { it.code == documentType } ?: DocumentType.DNI,
    document = document,
    gender = gender,
    birthday = birthday,
    businessName = businessName,
    email = email,
    phone = phone,
    externalType = externalType,
    digitalId = digitalId,
    refreshToken = refreshToken,
    password = password,
    numId = numId
  )

  /**
   * Identity is checked first, and null or any other type is unequal; then each property is
   * compared with ==, which treats two null passwords as equal and compares birthday by
   * Date.equals on its millisecond value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserModel) return false

    if (code != other.code) return false
    if (name != other.name) return false
    if (lastName != other.lastName) return false
    if (lastMotherName != other.lastMotherName) return false
    if (documentType != other.documentType) return false
    if (document != other.document) return false
    if (gender != other.gender) return false
    if (birthday != other.birthday) return false
    if (businessName != other.businessName) return false
    if (email != other.email) return false
    if (phone != other.phone) return false
    if (externalType != other.externalType) return false
    if (isRemember != other.isRemember) return false
    if (password != other.password) return false
    if (refreshToken != other.refreshToken) return false
    if (digitalId != other.digitalId) return false
    if (numId != other.numId) return false

    return true
  }

  /**
   * Folds each field's hash as result = 31 * result + h in the same order as equals; for example,
   * code hash 1 and name hash 2 give 31 * 1 + 2 = 33 before the next field. A null password adds 0
   * and isRemember adds 1 or 0.
   */
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + lastMotherName.hashCode()
    result = 31 * result + documentType.hashCode()
    result = 31 * result + document.hashCode()
    result = 31 * result + gender.hashCode()
    result = 31 * result + birthday.hashCode()
    result = 31 * result + businessName.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + phone.hashCode()
    result = 31 * result + externalType.hashCode()
    result = 31 * result + (if (isRemember) 1 else 0)
    result = 31 * result + (password?.hashCode() ?: 0)
    result = 31 * result + refreshToken.hashCode()
    result = 31 * result + digitalId.hashCode()
    result = 31 * result + numId.hashCode()
    return result
  }

  override fun toString(): String {
    return "UserModel(code=$code, name=$name, lastName=$lastName, lastMotherName=$lastMotherName, documentType=$documentType, document=$document, gender=$gender, birthday=$birthday, businessName=$businessName, email=$email, phone=$phone, externalType=$externalType, isRemember=$isRemember, password=$password, refreshToken=$refreshToken, digitalId=$digitalId, numId=$numId)"
  }
}

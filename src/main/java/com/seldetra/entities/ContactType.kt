/*
 * The two contact kinds; Contact parcels them by constant name.
 */
package com.seldetra.entities

enum class ContactType {
    NUMBER, WEB;
}

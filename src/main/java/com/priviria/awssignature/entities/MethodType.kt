/*
 * Enumerates four HTTP request methods: GET, POST, PUT and PATCH.
 */
package com.priviria.awssignature.entities

enum class MethodType {
    GET, POST, PUT, PATCH
}

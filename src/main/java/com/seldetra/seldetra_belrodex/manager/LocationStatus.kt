/*
 * Three status constants; OnLocationStatusListener accepts one as its argument.
 */
package com.seldetra.seldetra_belrodex.manager

enum class LocationStatus {
    SUCCESS, ERROR, ASKING_PERMISSION
}

/*
 * Function object that turns exactly "C/U" into "c/u" and returns every other name unchanged.
 */
package com.seldetra.entities

internal object FormattedCoverageName : (String) -> String {
    override fun invoke(name: String): String {
        var formattedCoverageName = name
        if (name == "C/U")
            formattedCoverageName = name.lowercase()

        return formattedCoverageName
    }

}

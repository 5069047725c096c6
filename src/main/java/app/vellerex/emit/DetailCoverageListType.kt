/*
 * Supplies Gson with the full generic type List<DetailCoverage> for parsing.
 */
package app.vellerex.emit

import com.google.gson.reflect.TypeToken
import com.seldetra.entities.vellerex.detail.DetailCoverage

class DetailCoverageListType: TypeToken<List<DetailCoverage>>()

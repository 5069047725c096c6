/*
 * Holds an integer indicator, zero by default, that only this class can change.
 */
package app.insurance.mapping

class ArrivalIndicator {
  var indicadorLlega: Int = 0
    private set
}

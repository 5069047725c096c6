/*
 * Holds three nullable strings, each set once by a constructor.
 */
package app.model

class StringTriple {

    val first: String?
    val second: String?
    val third: String?

    constructor() {
        // The empty constructor sets all three to empty strings rather than null.
        this.first = ""
        this.second = ""
        this.third = ""
    }
    constructor(s: String?, first: String?, second: String?, third: String? ) {
        this.first = first
        this.second = second
        this.third = third
    }

}

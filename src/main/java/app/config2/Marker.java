/*
 * Declares an empty interface with no methods or constants for types to implement.
 */
package app.config2;

public interface Marker {
}

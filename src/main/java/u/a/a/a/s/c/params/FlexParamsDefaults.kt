/*
 * Declares an empty singleton object that has no members.
 */
package u.a.a.a.s.c.params

object FlexParamsDefaults

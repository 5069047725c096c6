/*
 * Declares no fields, so decoding a body into it keeps nothing.
 */
package app.wellness.response

class EmptyResponse

/*
 * Groups two mutable lists of process items, one for requests and one for tracing.
 */
package app.model

data class Process(
    val requestList: MutableList<ProcessItem>,
    val tracingList: MutableList<ProcessItem>
)

/*
 * Single callback through which rows report AdapterEvent clicks to their owner.
 */
package app.qrrequest.adapter

interface QrAdapterListener {
    fun onEvent(event: AdapterEvent)
}

/*
 * Holds a RefundTracing for binding, plus whether its row is expanded.
 */
package app.ui.viewobject

import app.model.RefundTracing

data class RefundTracingObject (val refundTracing: RefundTracing, var refundIsExpanded: Boolean = false) : androidx.databinding.BaseObservable()

/*
 * Records a refund product and an affiliate, both nullable, with an enabled flag, a timestamp and
 * a status code, all mutable.
 */
package app.refund

import com.seldetra.entities.Affiliate
import com.seldetra.entities.ProductRefund

class ProductRefundRecord(var enabled: Boolean,
                          var timestamp: Long,
                          var statusCode: String,
                          var productRefund: ProductRefund?,
                          var affiliate: Affiliate?)

/*
 * Holds the texts, colors, image URL and view visibility values of one promotional banner, plus a
 * profile-update flag.
 */
package eldelix

import com.seldetra.entities.TypeInsurance

data class EldeLix (
    val typeProduct: TypeInsurance,
    val headerTitle: String,
    val title: String,
    val subTitle: String,
    val backgroundColor: String,
    val textColor: String,
    val urlImage: String,
    var visibility: Int,
    var visibilityLoader: Int,
    var visibilityBanner: Int,
    var flagUpdateProfile: Boolean
)

/*
 * Holds a single mutable image URL for a banner.
 */
package app.model

data class BannerViewStart(
    var imgUrl: String
)

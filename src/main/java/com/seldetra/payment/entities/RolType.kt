/*
 * Application roles, each exposing an app code, a hash and a client id as properties. FLEX has its
 * own client id value, while APP, SOAT and AMI share the same one.
 */
package com.seldetra.payment.entities

enum class RolType constructor(val appCode: String, val hash: String, val clientId: String) {
    APP(
        appCode = "app_nativa",
        hash = "YOUR_APP_HASH",
        clientId = "YOUR_CLIENT_ID"
    ),
    SOAT(
        appCode = "app_nativa_soat",
        hash = "YOUR_SOAT_HASH",
        clientId = "YOUR_CLIENT_ID"
    ),
    FLEX(
        appCode = "app_nativa_veh_flex",
        hash = "YOUR_FLEX_HASH",
        clientId = "YOUR_FLEX_CLIENT_ID"
    ),
    AMI(
        appCode = "app_nativa_ami",
        hash = "YOUR_AMI_HASH",
        clientId = "YOUR_CLIENT_ID"
    )
}

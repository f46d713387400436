package com.mireno.kobi.apiModel

/**
 * MainActivity reads only data[0]. For the web-link cards, short_title, app_url and icon_url each
 * hold a "label=target" link.
 */
data class AdsResponse(val data: List<AdsData>)

data class AdsData(
    val ads_off: String,
    val title: String,
    val short_title: String,
    val app_url: String,
    val icon_url: String
)

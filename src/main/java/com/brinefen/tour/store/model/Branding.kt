/*
 * Branding settings: an optional id, three integer timing values, and optional interstitial and
 * content images, each with a target URL and an optional tracking URL.
 */
package com.brinefen.tour.store.model

data class Branding(
    val id: String?,
    val adInterval: Int,
    val adViewTimeout: Int,
    val startScreenTimeout: Int,
    val interstitialAdImage: InterstitialAdImage?,
    val contentImage: ContentImage?
    ) {
    data class InterstitialAdImage(val backgroundImage:String,val targetUrlStart:String,val trackingUrlStart:String?,val statusBarColor:String?)
    data class ContentImage(val contentImage:String,val targetUrlContent:String,val trackingUrlContent:String?)
}

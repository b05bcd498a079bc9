/*
 * Names the four ad formats: banner, interstitial, reward and native.
 */
package app.promotion.ads

enum class AdConfig {
    BANNER,
    INTERSTITIAL,
    REWARD,
    NATIVE
}

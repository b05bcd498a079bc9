/*
 * Names the three networks that a SocialID can point to.
 */
package app.promotion

enum class SocialNetwork {
    FACEBOOK,
    TWITTER,
    INSTAGRAM
}

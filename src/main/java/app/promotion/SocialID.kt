/*
 * Links one account on a SocialNetwork to its page URL, id and username.
 */
package app.promotion

data class SocialID(val webPageURL: String, val id: String, val type: SocialNetwork, val username: String)

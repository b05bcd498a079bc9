/*
 * Holds three URL strings, publisher, game and share, as one value.
 */
package app.promotion

data class AppUrl(val publisherURL: String, val gameURL: String, val shareURL: String)

/*
 * Names three consent steps: check consent, show it, or do not show it.
 */
package app.promotion.ads

enum class ConsentState {
    CHECK_CONSENT,
    SHOW_CONSENT,
    DO_NOT_SHOW
}

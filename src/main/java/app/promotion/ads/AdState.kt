/*
 * Names an ad's lifecycle stages, from idle through loading and showing, with load and show
 * failures.
 */
package app.promotion.ads

enum class AdState {
    Idle,
    Loading,
    Loaded,
    FailedToLoad,
    ShowQueued,
    Showing,
    FailedToShow
}

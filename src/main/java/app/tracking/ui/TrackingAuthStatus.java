/*
 * Possible tracking authorization states, held in AttState.trackingStatus.
 */
package app.tracking.ui;

public enum TrackingAuthStatus {
  NOT_REQUIRED,
  AUTHORIZED,
  DENIED,
  NOT_DETERMINED,
  RESTRICTED
}

/*
 * Static state shared by the tracking dialogs: title text and tracking status.
 */
package app.tracking.ui;

public class AttState {

  public static String iosPrefix = "You're on iOS ";

  public static TrackingAuthStatus trackingStatus = TrackingAuthStatus.NOT_REQUIRED;

}

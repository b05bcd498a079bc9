/*
 * The three buckets RatingDialog sorts a star count into: unset, high and low.
 */
package app.feedback;

public enum RatingLevel {
  NONE(),
  POSITIVE,
  NEGATIVE
}

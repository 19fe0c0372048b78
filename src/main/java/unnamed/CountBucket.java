/*
 * Three buckets for a count relative to five: exactly five, fewer, more.
 */
package unnamed;

public enum CountBucket {
    FIVE,
    LESS_THAN_FIVE,
    MORE_THAN_FIVE;
}

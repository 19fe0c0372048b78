/*
 * Merges an Iterator over non-null Any with the Event2 contract.
 */
package unnamed

interface ObjectIterator : Iterator<Any>, Event2

/*
 * Marks a DataSourceBase subtype that adds no members of its own.
 */
package unnamed

interface ElevationDataSource: DataSourceBase

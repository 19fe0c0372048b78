/*
 * Extends BaseStyleSource without adding any members of its own.
 */
package unnamed

interface RegionStyleSource : BaseStyleSource

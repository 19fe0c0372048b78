/*
 * Marker type shared by the 3D map's success, loading and failure outcomes.
 */
package unnamed

interface ThreeDMapResult

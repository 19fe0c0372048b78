// Written from its implementer (TrackImporter): reads tracks out of GPX files.
package unnamed

interface GpxImporter

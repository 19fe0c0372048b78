// Written from their only callers, brought into the build so that they compile (nothing running reaches them yet):
// Information's photo list (GeoImage), Summary's attribution (Attribution), DefaultStateFactory's state
// (DefaultState) and ChangeRemarks' kind (EditAction). No caller reads a member of them, so they carry none.
package unnamed

/** An image in Information's photosList. */
class GeoImage

/** The attribution of a Summary's text. */
class Attribution

/** What DefaultStateFactory.create() builds. */
class DefaultState

/** The kind of ChangeRemarks: an edit of the feedback draft's remarks. */
interface EditAction

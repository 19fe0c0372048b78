// Written from its caller (unnamed.WebcamArchiveViewModel imports it from here): the user's unit formatter, the tree's
// unnamed.UnitFormatter.
package yd

typealias UnitFormatter = unnamed.UnitFormatter

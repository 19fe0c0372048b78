package unnamed

// Written from its callers (MarkerIconFactory; MapHelper, excluded, whose argument's type no file shows): the
// rendered-bitmap case of MapIcon, beside ResourceRef.

/** A map marker icon drawn from a rendered bitmap. */
class BitmapIcon(val image: ImageResult) : MapIcon()

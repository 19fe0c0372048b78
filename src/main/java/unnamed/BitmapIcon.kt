package unnamed

// Written from its caller (MarkerIconFactory): the rendered-bitmap case of MapIcon, beside ResourceRef.

/** A map marker icon drawn from a rendered bitmap. */
class BitmapIcon(val image: ImageResult) : MapIcon()

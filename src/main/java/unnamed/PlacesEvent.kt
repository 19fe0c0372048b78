// Written from its callers (OnShowHiddenPlacesChanged extends it; SheetCallback hands an OnShowHiddenPlacesChanged to its callback; no caller reads a member of it).
package unnamed

abstract class PlacesEvent

// Written from its caller (UtilsOverviewFragment injects it and calls no member).
package unnamed

interface UtilsDependency

// Written from its caller (UserProfileFragment injects it and calls no member).
package unnamed

interface ProfileDependencies

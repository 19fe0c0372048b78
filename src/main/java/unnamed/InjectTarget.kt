// Written from its caller (ListInjectTarget): the marker its Hilt fragment carries; Hilt's generated base (HiltFragment2)
// does the injection, so the marker holds nothing.
package unnamed

annotation class InjectTarget

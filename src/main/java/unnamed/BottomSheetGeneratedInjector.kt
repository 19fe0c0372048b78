// Written from its caller (MyBrinefenBottomSheetFragment casts its component to it on attach; it injects no field, so
// the injector has no member): the account sheet's part of the fragment component.
package unnamed

interface BottomSheetGeneratedInjector

// Written from its callers (FeatureAnnouncementBottomSheetFragment's injected field), which call no member of it: a type with no members.
package unnamed

interface ViewModelFactoryProvider

package unnamed

/** The onboarding's pages, one for each part of the app it shows, in the order it shows them (OnboardingFragment). */
enum class Tab {
    Maps,
    Touren,
    Tracking,
    Share,
}

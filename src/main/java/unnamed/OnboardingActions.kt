package unnamed

/** The onboarding's navigation, bound into OnboardingFragment (OnboardingNavigator); no caller reads a member of it. */
interface OnboardingActions

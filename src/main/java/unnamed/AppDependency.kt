package unnamed

/** An app-wide collaborator bound into OnboardingFragment (OnboardingNavigator); no caller reads a member of it. */
interface AppDependency

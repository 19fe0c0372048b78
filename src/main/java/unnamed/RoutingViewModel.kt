package unnamed

/**
 * RoutingFragment's view model under the name its file gives it: the planner's PlanningViewModel, as its subclasses'
 * overrides (CreateRoutingFragment, EditRoutingFragment) and the Java callers of its getter (MultiSuspendLambda's mode 5,
 * HostCallbacks, RoutingContentLambda) read it.
 */
typealias RoutingViewModel = PlanningViewModel

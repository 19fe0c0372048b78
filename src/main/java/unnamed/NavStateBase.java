package unnamed;

/** Supertype of DefaultNavState; it has no members its subtypes use. */
public abstract class NavStateBase {
}

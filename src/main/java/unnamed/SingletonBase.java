package unnamed;

/** Supertype of SingletonHolder2; it has no members its subtypes use. */
public abstract class SingletonBase {
}

package unnamed;

/**
 * Deprecated, empty subtype of NavigationBarView.OnItemSelectedListener that adds no members.
 */
@Deprecated
public interface DeprecatedAlias extends com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
}

/*
 * Declares an empty final class with no members or behavior.
 */
package com.brinefen.tour.common.ui.navigation;

public final class NavigationPlaceholder {
}

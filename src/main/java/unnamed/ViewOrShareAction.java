/*
 * Two-valued choice between viewing and sharing, declared in the order View then Share.
 */
package unnamed;

public enum ViewOrShareAction {
    View,
    Share;

    ViewOrShareAction() {
    }
}

package unnamed

/** The tab the app opens on; MainActivity maps it by ordinal to a bottom navigation item. */
enum class StartPage {
    Search,
    Planning,
    Tracking,
    Dashboard,
}

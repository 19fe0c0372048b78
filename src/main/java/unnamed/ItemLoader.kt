package unnamed

interface ItemLoader {
    /**
     * Opens a DatabaseConnection for the given project directory path.
     */
    fun load(projectDir: String): DatabaseConnection
}

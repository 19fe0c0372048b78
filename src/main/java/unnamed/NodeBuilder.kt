package unnamed

/**
 * Schnittstelle zum Aufbau eines Knotenbaums.
 */
interface NodeBuilder<Target, ActualSelf : NodeBuilder<Target, ActualSelf>> : ForecastListener {
    val state: NodeCollector

    fun createChild(): ActualSelf

    /**
     * Finalisiert die Baumstruktur.
     */
    fun build(): NodeTree = NodeTree(state.items)

    override fun onMessage(s: String) {
        state.add(MessageNode(s))
    }

    /**
     * Fügt eine Sektion (Titel + eigener Manager) hinzu.
     */
    fun addSection(s: String, function: ActualSelf.() -> Unit) {
        // The child builder runs the lambda first, and only its collected items go into the
        // section.
        state.add(SectionNode(
            s,
            createChild().also(function).let { ChildNodes(it.state.items) }
        ))
    }

    /**
     * Fügt eine Gruppe (Kopf + Einträge, je mit eigenem Manager) hinzu.
     */
    fun addGroup(vararg functions: ActualSelf.() -> Unit, function: ActualSelf.() -> Unit) {
        // Entry lambdas run in vararg order, each in a fresh child, before the header lambda runs.
        val entries = functions.map { function ->
            createChild().also(function).let { ChildNodes(it.state.items) }
        }
        val header = createChild().also(function).let { ChildNodes(it.state.items) }
        state.add(GroupNode(header, entries))
    }
}

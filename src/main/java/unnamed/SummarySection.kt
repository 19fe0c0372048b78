// Written from its callers (the debug info providers build it with a name and a text; LogExporter writes each into the
// export's summary.txt under its name): one titled section of the log export's summary.
package unnamed

data class SummarySection(val name: String, val content: String)

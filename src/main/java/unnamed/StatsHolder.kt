// Written from its callers (StarLevelMapping's kind-3 constructor reads its values field).
package unnamed

abstract class StatsHolder(@JvmField val values: StatsValues)

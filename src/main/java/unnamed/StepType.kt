// Written from its callers (SequentialStepCollector: an array of them, each read for its ordinal 0, 1 or 2).
package unnamed

interface StepType {
    val ordinal: Int
}

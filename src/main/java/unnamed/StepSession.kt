// Written from its callers (SequentialStepCollector hands it to StepHandler; no caller reads a member of it).
package unnamed

interface StepSession

// Written from its callers (the key and value of ChangeListener.onChanged; no caller reads a member of them).
package unnamed

interface ChangeValue

// Written from its callers (LastNameChanged.lastName's type; no caller reads a member of it).
package unnamed

interface LastNameValue

// Written from its callers (FilesSnapshot, its one implementation): the type of a named set of files handed to the debug export.
package unnamed

interface FileSnapshot

// Written from its callers (ExistingPhoto: holds one and reads its uri, a nullable string it parses).
package unnamed

interface PhotoData {
    val uri: String?
}

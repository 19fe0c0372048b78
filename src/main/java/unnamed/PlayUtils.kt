// Written from its caller (AboutFragment): the verification states the about screen marks.
package unnamed

object PlayUtils {

    sealed class VerificationState {
        object Verified : VerificationState()
        object Denied : VerificationState()
    }
}

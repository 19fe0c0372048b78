package unnamed

interface ResultFactory {
  fun createSession(chain: okhttp3.Interceptor.Chain): okhttp3.Response

  /**
   * Empty marker interface with no members.
   */
  interface Options
}

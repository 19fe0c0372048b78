package unnamed

interface ResultFactory {
  fun createSession(chain: c7f): CallResponse

  /**
   * Empty marker interface with no members.
   */
  interface Options
}

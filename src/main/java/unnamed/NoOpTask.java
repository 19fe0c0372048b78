/*
 * A Task implementation that adds no members of its own beyond a public constructor that takes no
 * arguments.
 */
package unnamed;

final class NoOpTask implements Task {
  public NoOpTask() {}
}

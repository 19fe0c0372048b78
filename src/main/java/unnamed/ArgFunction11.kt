/*
 * Generic interface with eleven contravariant inputs and result R, extending ComposeLabelState<R>.
 */
package unnamed

public interface ArgFunction11<in A, in B, in C, in D, in E, in F, in G, in H, in I, in J, in K, R> : ComposeLabelState<R>

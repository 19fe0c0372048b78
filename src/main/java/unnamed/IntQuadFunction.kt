/*
 * Functional interface that combines four Int operands into one Int and can be written as a
 * lambda.
 */
package unnamed

public fun interface IntQuadFunction {
    public fun compute(operand1: Int, operand2: Int, operand3: Int, operand4: Int): Int
}

/*
 * Wraps a no-argument lambda, so invoking the instance runs it through interface delegation.
 */
package com.brinefen.tour.screen.main

internal class InvokeUnitAction(
    private val action: () -> Unit,
) : () -> Unit by action

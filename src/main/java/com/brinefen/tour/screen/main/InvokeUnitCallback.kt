/*
 * Wraps a no-argument lambda, so invoking the instance runs it through interface delegation.
 */
package com.brinefen.tour.screen.main

internal class InvokeUnitCallback(
    private val callback: () -> Unit,
) : () -> Unit by callback

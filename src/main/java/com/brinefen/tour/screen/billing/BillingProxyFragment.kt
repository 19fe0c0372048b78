/*
 * Forwards a navigation request to BillingActivity: on attach it launches the activity with the
 * feature and source from its arguments, then pops itself from the back stack.
 */
package com.brinefen.tour.screen.billing

import android.content.Context
import android.content.Intent
import billing.BaseFragment
import billing.BillingArgs
import com.brinefen.tour.feature.billing.BillingActivity
import nav.NavHelper
import navargs.NavArgsLazy

class BillingProxyFragment : BaseFragment() {

    private val navArgs by NavArgsLazy(BillingArgs::class) {
        // Missing arguments throw at the first read of navArgs, which happens in onAttach.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireContext().startActivity(
            Intent(requireContext(), BillingActivity::class.java).apply {
                putExtra("feature", navArgs.feature)
                putExtra("source", navArgs.source)
            }
        )

        NavHelper.findNavController(this).popBackStack()
    }
}

package com.brinefen.tour.app.screen.main.settings.mybergfex

import android.os.Bundle
import android.view.View
import com.brinefen.tour.R
import kj.FragmentMyBrinefenBottomSheetBinding
import nv.BottomSheets
import tl.BackClickListener
import tl.BottomSheetConfigAction
import tl.BottomSheetFragment
import tl.MyBrinefenContentFragment

/**
 * Bottom sheet that only frames MyBrinefenContentFragment in its child container under a back
 * toolbar.
 */
class MyBrinefenBottomSheetFragment : BottomSheetFragment(R.layout.fragment_settings_my_brinefen_bottom_sheet) {

    override val bottomSheetConfig: BottomSheets.BottomSheetConfig.() -> Unit = BottomSheetConfigAction(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding: FragmentMyBrinefenBottomSheetBinding = FragmentMyBrinefenBottomSheetBinding.bind(view)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 0))

        // Only fills an empty container, so running onViewCreated again keeps the existing
        // content fragment and leaves exactly one in the container.
        if (childFragmentManager.findFragmentById(R.id.child_fragment_container) == null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.child_fragment_container, MyBrinefenContentFragment())
                .commit()
        }
    }
}

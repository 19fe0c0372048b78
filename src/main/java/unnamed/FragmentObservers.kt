/*
 * Launches AddFragmentBlock in a fragment's or activity's lifecycle scope with a FragmentBinding
 * and a tag. The launch is skipped when the fragment manager, fetched from a provider, is
 * destroyed or already holds a fragment under that tag. The three entry points differ only in
 * which provider, tag and lifecycle they supply.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import android.database.Cursor
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object FragmentObservers {

    @JvmStatic
    fun observeWithTag(
      bag: FragmentBinding,
      fragment: androidx.fragment.app.Fragment,
      tag: String,
    ) {
      val managerProvider = FragmentManagerLambda(fragment, 6.toByte())
      val lifecycle = fragment.lifecycle
      addFragmentIfAbsent(
        bag,
        tag,
        managerProvider,
        lifecycle,
        fragment.lifecycle.coroutineScope,
      )
    }

    @JvmStatic
    fun observeWithAutoTag(
      bag: FragmentBinding,
      fragment: androidx.fragment.app.Fragment,
    ) {
      // The tag is the binding's runtime simple class name, so a FooBinding instance gets
      // "FooBinding" and two bindings of one class share a tag.
      observeWithTag(bag, fragment, bag.javaClass.simpleName)
    }

    @JvmStatic
    fun observeFragment(
      bag: FragmentBinding,
      activity: androidx.fragment.app.FragmentActivity,
    ) {
      val simpleName = bag.javaClass.simpleName
      addFragmentIfAbsent(
        bag,
        simpleName,
        FragmentManagerLambda(activity, 7.toByte()),
        activity.lifecycle,
        activity.lifecycle.coroutineScope,
      )
    }

    @JvmStatic
    fun addFragmentIfAbsent(
      bag: FragmentBinding,
      tag: String,
      getSafeFragmentManager: Function0<*>,
      lifecycle: LifecycleHandle,
      job: LifecycleCoroutineScope,
    ) {
      // The provider is called here only for the check; AddFragmentBlock receives the provider
      // itself, not this manager.
      val fragmentManager = getSafeFragmentManager.invoke() as androidx.fragment.app.FragmentManager
      if (!fragmentManager.isDestroyed && fragmentManager.findFragmentByTag(tag) == null) {
        CoroutineLaunchers.launch(
          job,
          null,
          null,
          AddFragmentBlock(lifecycle, getSafeFragmentManager, tag, bag, null, 21.toByte()),
          3,
        )
      }
    }
}

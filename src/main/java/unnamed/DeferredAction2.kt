/*
 * Runs one of fifteen deferred operations chosen by kind, using the three untyped slots as its
 * arguments. invoke casts each slot to the type its branch needs, so the creator must pair kind
 * with matching objects or a ClassCastException is thrown. Side-effect branches return Unit, while
 * kinds 7 to 10 return a built child list or node, and kind 7 can return null. Any kind outside 0
 * to 13 falls to the last branch, which runs SQL text with bind arguments on the wrapped database.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.view.View
import java.util.concurrent.Executor
import kotlin.Unit

class DeferredAction2(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val kind: Byte
)
  : LambdaBase(0),

Function0<Any?> {
  override fun invoke(): Any? {
    when ( kind.toInt() ) {
      0 -> {
        (first as RequestHandler).handle(RequestType.DEFAULT, second as String, 3, third as RequestListener)
        return Unit
      }
      1 -> {
        (first as Executor).execute(DeferredRunnable((second as CredentialCallback), third, 23.toByte()))
        return Unit
      }
      // Works like kind 1, except that third must be a RouteRequest and the runnable gets code 26
      // instead of 23.
      2 -> {
        (first as Executor).execute(DeferredRunnable((second as CredentialCallback), (third as RouteRequest), 26.toByte()))
        return Unit
      }
      3 -> {
        // The warning is logged before the callback task is submitted to the executor, so the log
        // entry exists whether or not the task ever runs.
        val error = first as Exception
        io.sentry.android.core.SentryLogcatAdapter.w("PlayServicesImpl", "During clear credential sign out failed with " + error)
        (second as Executor).execute(DeferredRunnable((third as CredentialCallback), error, 27.toByte()))
        return Unit
      }
      4 -> {
        // Unregisters only while the flag holds true; when the flag is false the callback stays
        // registered.
        if ((first as FlagHolder2).value) {
          WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
          (second as ConnectivityManager).unregisterNetworkCallback(third as NetworkStateCallback)
        }
        return Unit
      }

      5 -> {
        val lock = NetworkConstraintCallback.lock
        val networkRequest: NetworkRequest = first as NetworkRequest
        val connectivityManager = second as ConnectivityManager
        val callback = third as NetworkConstraintCallback
        // One shared callback serves every pending request. The removal and the empty check happen
        // under one lock so that two callers cannot both unregister it or both leave it
        // registered. Example: with two requests, the first call removes only its own request, and
        // the second call empties the collection and unregisters the callback.
        synchronized(lock) {
          val requests = NetworkConstraintCallback.requests
          requests.remove(networkRequest)
          if (requests.isEmpty()) {
            WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback")
            connectivityManager.unregisterNetworkCallback(callback)
          }
        }
        return Unit
      }

      6 -> {
        val view: View = first as AttachableView
        view.removeOnAttachStateChangeListener(second as WindowDetachListener)
        val listener = third as ViewReleaseListener
        // Both the attach-state listener and the release listener in the view's registry holder
        // are removed, so neither one fires after this runs.
        ViewListenerRegistry.holderFor(view).listeners.remove(listener)
        return Unit
      }
      7 -> {
        val factory = third as EnumSerializerFactory
        val state = second as ParserState
        val descriptor = first as lim
        // Only a non-negative result triggers the value-member check below, and that check runs
        // after every child is built.
        val depthLimit: Int = XmlQNames.valueChildIndex(descriptor)
        val nodeList: Collection<*>? = descriptor.k
        val serNodeArray: List<*>
        // When nodeList is present, each node from buildNodes and every node collected from it is
        // passed to lim.l with the slot array. Otherwise each index gets a child built directly
        // from a ModuleWrapper, with the attribute flag set to true.
        if (nodeList != null) {
          val elemCount: Int = descriptor.elementCount()
          val array = arrayOfNulls<XmlElementNode>(elemCount)
          for (node: SerNode in SerialNodeCount.buildNodes(nodeList, descriptor.elementCount())) {
            val booleanArray = BooleanArray(SerialNodeCount.maxIndex(node) + 1)
            val arrayList = ArrayList<SerNode>()
            arrayList.add(node)
            SerialNodeCount.collect(node, booleanArray, arrayList)
            arrayList.forEach { reached -> lim.l(reached, array, descriptor, state, factory) }
          }

          // Every slot must be filled. An empty slot calls throwNullElement, and the null return
          // is reached only if that call returns.
          for (index in 0..elemCount - 1) {
            if (array[index] == null) {
              ByteUtils.throwNullElement(array, "null element found in ")
              return null
            }
          }

          serNodeArray = CollectionSizes.toList(array)
        } else {
          val elemCount: Int = descriptor.elementCount()
          val array: ArrayList<Any?> = ArrayList<Any?>(elemCount)
          for (i in 0 until elemCount) {
            val wrapper = ModuleWrapper(descriptor, i)
            array.add(CollectionHelper.create(state, factory, wrapper, wrapper, true))
          }

          serNodeArray = array
        }

        if (depthLimit >= 0) {
          val elem: XmlElementNode = serNodeArray.get(depthLimit) as XmlElementNode
          // A list-valued child holding the value element may sit beside other elements
          if (elem.kind() != KindTypes.LIST || elem.elementAt(0).typeInfo.descriptor != KnownDescriptors.valueElement) {
            // Looks for the first other child whose output kind is Element. Example: children
            // [attribute, value at 1, element at 2] with value index 1 stop at index 2 and throw,
            // while attribute-only siblings pass.
            var tempIndex: Int? = null
            for (i in serNodeArray.indices) {
              if (i != depthLimit && (serNodeArray.get(i) as XmlElementNode).outputKind() == NodeKind.Element) {
                tempIndex = i
                break
              }
            }

            tempIndex?.let {
              throw ValidationException("Types with an @XmlValue member may not contain other child elements (" + descriptor.typeInfo.descriptor.getElementDescriptor(it), null)
            }
          }
        }

        return serNodeArray
      }

      8 -> return (first as XmlTypeResolver).resolve(second as ElementParent, (third as XmlElementNode).parent, (third as XmlElementNode).outputKind(), (third as XmlElementNode).tagParent)
      9 -> {
        val descriptor: XmlElementNode = first as AttributeKeyedNode
        val elemCount: Int = descriptor.elementCount()
        val state = second as ParserState
        val factory = third as EnumSerializerFactory
        val array: ArrayList<Any?> = ArrayList<Any?>(elemCount)
        for (i in 0 until elemCount) {
          // Index 0 is built as an attribute and every later index as an element, so three
          // children give attribute, element, element.
          val isAttribute = i == 0
          val nodeKind = if (isAttribute) NodeKind.Attribute else NodeKind.Element
          val wrapper = ModuleWrapper(descriptor, i, outputKind = nodeKind)
          array.add(CollectionHelper.create(state, factory, wrapper, wrapper, isAttribute))
        }

        return array
      }

      // The holder's parent is passed as both wrapper arguments, with the attribute flag false.
      10 -> return CollectionHelper.create(first as ParserState, second as Module, (third as ParentHolder).parent, (third as ParentHolder).parent, false)
      11 -> {
        // Kinds 11 to 13 each write one key on the h of third, using the value's toString, so a
        // null value is written as the text null. When h is null, nothing is written.
        val segmentId = second as Int?
        (third as io.sentry.android.replay.capture.d).h?.i("segment.id", segmentId.toString())
        return Unit
      }
      12 -> {
        val replayType = second as io.sentry.j7?
        (third as io.sentry.android.replay.capture.d).h?.i("replay.type", replayType.toString())
        return Unit
      }
      13 -> {
        val flushed = second as Boolean?
        (third as io.sentry.android.replay.capture.d).h?.i("replay.flushed", flushed.toString())
        return Unit
      }
      else -> {
        (first as io.sentry.android.sqlite.e).a.execSQL(second as String, third as Array<Any?>)
        return Unit
      }
    }
  }
}

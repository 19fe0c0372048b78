/*
 * Handles system requests to show, hide or clear translated text in a Compose view by walking its
 * current semantics nodes and invoking their translation actions. Each of the three callbacks
 * casts the view to AndroidComposeView and records the new mode in its content capture manager
 * before touching any node. It then scans the node map's metadata words slot by slot to reach each
 * stored SemanticsNodeEntry. The constructor is private, so the companion's instance is the only
 * object handed out, and every callback reports true whatever the nodes held, including when the
 * map is empty.
 */
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback
import androidx.compose.ui.platform.AndroidComposeView

/**
 * A callback invoked by system to request this view to show translated/original text.
 */
internal class ComposeTranslationCallback private constructor() : ViewTranslationCallback {
    /**
     * Asks only nodes whose IsShowingTranslation is false to switch on; nodes where the property
     * is true or absent are left alone.
     */
    override fun onShowTranslation(view: View): Boolean {
        val androidComposeView = view as AndroidComposeView
        val manager = androidComposeView.contentCaptureManager
        manager.translateStatus = TranslationMode.SHOW_TRANSLATED
        val nodes = manager.currentSemanticsNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        // With fewer than two metadata words lastIndex is negative and no node is visited; a size
        // of 1 gives -1, so the method returns straight away.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Each metadata word describes eight slots; a low byte below 0x80 marks a filled slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for every word before lastIndex and 7 for the last one: with
                    // lastIndex 1, i = 0 gives (-1).inv() = 0, shifted to 0, so 8; i = 1 gives
                    // (0).inv() = -1, shifted to 1, so 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 0x80L) {
                            // Word i covers slots i*8 to i*8+7, so word 2, slot 3 reads
                            // values[19]; the cast expects every filled slot to hold a
                            // SemanticsNodeEntry.
                            val properties = (values[(i shl 3) + j] as SemanticsNodeEntry).node.config.properties
                            if (properties.get(SemanticsPropertyKeys.IsShowingTranslation) == false) {
                                val semanticsAction =
                                    properties.get(SemanticsActionKeys.SetShowingTranslation) as SemanticsAction<*>?
                                if (semanticsAction != null) {
                                    (semanticsAction.action as ((Boolean) -> Boolean)?)?.invoke(true)
                                }
                            }
                        }
                        // Moves the next slot's byte into the low byte so the check above reads
                        // the slots in order.
                        slot = slot shr 8
                    }
                    // Only the last word gets a count of 7, so the scan ends here; when the last
                    // word fails the test above, the check below ends it instead.
                    if (count != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    /**
     * Mirrors onShowTranslation but turns off only nodes currently showing translation, passing
     * false to SetShowingTranslation.
     */
    override fun onHideTranslation(view: View): Boolean {
        val androidComposeView = view as AndroidComposeView
        val manager = androidComposeView.contentCaptureManager
        manager.translateStatus = TranslationMode.SHOW_ORIGINAL
        val nodes = manager.currentSemanticsNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Each metadata word describes eight slots; a low byte below 0x80 marks a filled slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 0x80L) {
                            val properties = (values[(i shl 3) + j] as SemanticsNodeEntry).node.config.properties
                            if (properties.get(SemanticsPropertyKeys.IsShowingTranslation) == true) {
                                val semanticsAction =
                                    properties.get(SemanticsActionKeys.SetShowingTranslation) as SemanticsAction<*>?
                                if (semanticsAction != null) {
                                    (semanticsAction.action as ((Boolean) -> Boolean)?)?.invoke(false)
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    /**
     * Sets the same SHOW_ORIGINAL mode as onHideTranslation, but runs the ClearTranslation action
     * on every node that has any IsShowingTranslation value, true or false.
     */
    override fun onClearTranslation(view: View): Boolean {
        val androidComposeView = view as AndroidComposeView
        val manager = androidComposeView.contentCaptureManager
        manager.translateStatus = TranslationMode.SHOW_ORIGINAL
        val nodes = manager.currentSemanticsNodes()
        val values = nodes.values
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Each metadata word describes eight slots; a low byte below 0x80 marks a filled slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 0x80L) {
                            val properties = (values[(i shl 3) + j] as SemanticsNodeEntry).node.config.properties
                            if (properties.get(SemanticsPropertyKeys.IsShowingTranslation) != null) {
                                val semanticsAction =
                                    properties.get(SemanticsActionKeys.ClearTranslation) as SemanticsAction<*>?
                                if (semanticsAction != null) {
                                    (semanticsAction.action as (() -> Boolean)?)?.invoke()
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    companion object {
        /**
         * Built once when the companion initialises; the private constructor leaves this the only
         * way to obtain the callback.
         */
        val instance: ComposeTranslationCallback = ComposeTranslationCallback()
    }
}

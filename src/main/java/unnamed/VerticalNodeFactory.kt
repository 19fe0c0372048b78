/*
 * Creates and updates VerticalLayout nodes, always setting vertical orientation along with the
 * held layout data and content.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class VerticalNodeFactory<T>(
    val layoutData: LayoutTarget,
    val content: Function2<*, *, *>) : BaseLayoutElement() {

  override fun create(): VerticalLayout = VerticalLayout().apply {
    this.layoutData = this@VerticalNodeFactory.layoutData
    this.content = this@VerticalNodeFactory.content
    this.orientation = LayoutOrientation.Vertical
  }

  override fun update(node: Modifier.Node) {
    (node as VerticalLayout).let {
      it.layoutData = layoutData
      it.content = content
      it.orientation = LayoutOrientation.Vertical
    }
  }

  /**
   * Content is compared by identity, so two factories with equal layout data but different lambda
   * instances are unequal.
   */
  override fun equals(other: Any?): Boolean = this === other || other is VerticalNodeFactory<*> &&
      this.layoutData == other.layoutData && this.content === other.content

  override fun hashCode(): Int =
      (((layoutData.hashCode() * 31) + content.hashCode()) * 31) + LayoutOrientation.Vertical.hashCode()
}

/*
 * On an opening ContentHandlerReplacementTag, with both reader and output present, the reader's
 * content handler is replaced by an EditableContentHandler that wraps the previous handler and the
 * output.
 */
package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class ContentHandlerTagHandler : Html.TagHandler {
  override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
    if (xmlReader != null && output != null && opening) {
      if (tag == "ContentHandlerReplacementTag") {
        // save the old content handler
        val oldContentHandler = xmlReader.contentHandler
        xmlReader.contentHandler = EditableContentHandler(oldContentHandler, output)
      }
    }
  }
}

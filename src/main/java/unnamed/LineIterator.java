/*
 * Splits text into lines lazily, treating \n, \r and \r\n as breaks: hasNext scans ahead and next
 * consumes what it found. state is 0 while the next line is unknown, 1 once one is found and 2
 * when done. Empty text yields one empty line, and a trailing break yields a final empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, Event2 {
   public byte state;
   public final CharSequence text;
   public int searchPos;
   public int lineEnd;
   // Length of the line break after the current line; -1 once the end of the text is reached.
   public int nextStart;

   public LineIterator(CharSequence text) {
      text.getClass();
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      byte currentState = this.state;
      if (currentState != 0) {
         return currentState == 1;
      } else if (this.nextStart < 0) {
         this.state = 2;
         return false;
      } else {
         int lineIndex = this.searchPos;
         CharSequence charSequence = this.text;
         int index = charSequence.length();
         int length = charSequence.length();

         int next = 2;
         int lineBreakIndex;
         while (true) {
            if (lineIndex >= length) {
               next = -1;
               break;
            }

            char current = charSequence.charAt(lineIndex);
            if (current != '\n' && current != '\r') {
               ++lineIndex;
            } else {
               // A \r\n pair keeps next at 2, while a lone \r or \n sets it to 1; e.g. "a\r\nb"
               // gives "a" then "b", with searchPos moving 0, 3, 3.
               if (current != '\r' || (lineBreakIndex = lineIndex + 1) >= charSequence.length()
                     || charSequence.charAt(lineBreakIndex) != '\n') {
                  next = 1;
               }

               index = lineIndex;
               break;
            }
         }

         this.state = 1;
         this.nextStart = next;
         this.lineEnd = index;
         return true;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = 0;
         int end = this.lineEnd;
         int startIndex = this.searchPos;
         // At the end of the text nextStart is -1, so searchPos lands one before the end; that
         // position is never scanned, because the next hasNext stops on the negative nextStart.
         this.searchPos = this.nextStart + end;
         return this.text.subSequence(startIndex, end).toString();
      }
      Preconditions2.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}

/*
 * Receives scroll callbacks: one at a limit, one reporting progress by delta.
 */
package unnamed;

interface ScrollListener {
   void onScrollLimit(int position, int start, int end, boolean overscrolled);

   void onScrollProgress(int position, int start, int end, int delta);
}

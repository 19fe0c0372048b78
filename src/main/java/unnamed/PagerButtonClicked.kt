/*
 * Pager event carrying the page model whose button was clicked.
 */
package unnamed

data class PagerButtonClicked(val pageModel: PageModel) : PagerEvent()

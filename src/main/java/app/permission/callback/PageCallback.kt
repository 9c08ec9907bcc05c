/*
 * Declares callbacks for a refresh, a page selection, and a loaded page's string list.
 */
package app.permission.callback

interface PageCallback {
    fun onRefresh();
    fun onPageSelected(position:Int);
    fun onPageLoaded(page:Int,list:List<String>);

}

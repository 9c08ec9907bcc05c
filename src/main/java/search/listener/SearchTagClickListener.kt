/*
 * Reruns a search from a tapped history tag. It sets the view model keyword to the tag text, opens
 * the results screen, and refreshes the history order, then returns false.
 */
package search.listener

import android.content.Intent
import android.view.View
import com.milara.hires.search.view.SearchActivity
import com.milara.hires.search.view.SearchResultActivity
import com.milara.hires.widget.flowlayout.FlowLayout
import com.milara.hires.widget.flowlayout.TagFlowLayout

class SearchTagClickListener(
    private val activity: SearchActivity
) : TagFlowLayout.OnTagClickListener {

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // The !! throws if the adapter holds no list, and position must be a valid index into it.
        val historyList = activity.historyAdapter.datas!!
        val searchKeyword = historyList[position]

        activity.viewModel.keyword.value = searchKeyword

        val searchResultIntent = Intent(activity.mContext, SearchResultActivity::class.java).apply {
            putExtra("searchContent", searchKeyword)
        }
        activity.startActivity(searchResultIntent)
        // The tag is passed through history again, so the adapter is rebound with the updated
        // list.
        activity.historyAdapter.setDatas(activity.viewModel.updateSearchHistory(searchKeyword))
        return false
    }
}

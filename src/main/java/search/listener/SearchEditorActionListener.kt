/*
 * Handles the keyboard's search action on the search screen. It reads the keyword from the
 * activity's view model and shows an error toast when the keyword is only whitespace. Otherwise it
 * hides the keyboard, opens the results screen with the trimmed keyword, and rebinds the history
 * tags. It returns true for the search action so the event is consumed, and false for any other
 * action.
 */
package search.listener

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import app.util.ViewUtils
import com.milara.hires.search.R
import com.milara.hires.search.view.SearchActivity
import com.milara.hires.search.view.SearchResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchEditorActionListener(
    private val searchActivity: SearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = searchActivity.viewModel.keyword.value

            // A null or empty keyword does nothing, but the method still returns true.
            if (!keyword.isNullOrEmpty()) {
                // This branch is reached only for a non-empty keyword made only of whitespace,
                // such as "   ".
                if (keyword.trim().isEmpty()) {
                    val message = searchActivity.getString(R.string.text_search_err)
                    val context = searchActivity.mContext
                    if (!message.isNullOrEmpty()) {
                        Thread.currentThread().stackTrace
                        // The error toast is shown on the main thread
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    ViewUtils.hideKeyboard(searchActivity)
                    // Surrounding whitespace is stripped before navigating, so " jazz " is sent as
                    // "jazz".
                    val searchContent = keyword.trim()
                    val searchResultIntent = Intent(searchActivity.mContext, SearchResultActivity::class.java).apply {
                        // The tag click listener uses the same "searchContent" extra key when it
                        // opens the results screen.
                        putExtra("searchContent", searchContent)
                    }
                    searchActivity.startActivity(searchResultIntent)
                    // The list returned by updateSearchHistory replaces the adapter's data. If
                    // that throws, the stored "HistoryList" value is overwritten with an empty
                    // string.
                    try {
                        searchActivity.historyAdapter.setDatas(searchActivity.viewModel.updateSearchHistory(keyword.trim()))
                    } catch (e: Exception) {
                        searchActivity.viewModel.repository.keyValueMgr.put("HistoryList", "")
                    }
                }
            }
            return true
        }
        return false
    }
}

/*
 * Holds a pager's page titles and fragments; both lists start empty.
 */
package app.ui.pager.model

import androidx.fragment.app.Fragment

class PagerData(
    val titleList: ArrayList<String> = arrayListOf(),
    val mList: ArrayList<Fragment> = arrayListOf()
)

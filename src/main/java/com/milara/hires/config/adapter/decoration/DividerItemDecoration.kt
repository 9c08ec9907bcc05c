package com.milara.hires.config.adapter.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration as RecyclerDivider

/**
 * A divider line under each row of a vertical list.
 */
class DividerItemDecoration(context: Context) : RecyclerDivider(context, VERTICAL)

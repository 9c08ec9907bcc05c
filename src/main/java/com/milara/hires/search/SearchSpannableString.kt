/*
 * Wraps a character sequence as a SpannableString and colours a given substring with a colour
 * resource, returning the same instance so calls can chain.
 */
package com.milara.hires.search

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

class SearchSpannableString(private val source: CharSequence)  : SpannableString(source)  {
    fun setSpan(context: Context, spanString: CharSequence): SearchSpannableString {
        val span = ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.color_003BD2)
        )
        // indexOf is case-sensitive and finds only the first match, so later occurrences stay
        // uncoloured.
        val p1 = source.indexOf(spanString.toString())
        // nothing to highlight when the text is not contained in the source
        if (p1 < 0) {
            return this
        }
        // The end is exclusive: for source "abcde" and "cd", p1 is 2 and p2 is 4.
        val p2 = p1 + spanString.length
        setSpan(span, p1, p2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        fun createInstence(source: CharSequence): SearchSpannableString {
            return SearchSpannableString(source)
        }
    }
}

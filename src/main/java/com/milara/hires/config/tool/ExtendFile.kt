/*
 * Extension helpers for null-like string checks, starting a view animation, and spotting
 * punctuation in view text. The string checks compare a lowercased copy against fixed placeholder
 * texts; the view helpers are single calls with no shared state.
 */
package com.milara.hires.config.tool

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import com.milara.hires.config.R
import java.util.Locale
import java.util.regex.Pattern

fun String?.isNotEmpty(): Boolean {
    return !(this.isNullOrEmpty() || this.lowercase(Locale.ENGLISH) == "null")
}

/**
 * Unlike isNotEmpty, this also treats (null), <null> and [] as empty, in any letter case.
 */
fun String?.isNotNullEmpty(): Boolean {
    return !(this.isNullOrEmpty() || this.lowercase(Locale.ENGLISH) == "null"
            || this.lowercase(Locale.ENGLISH) == "(null)" || this.lowercase(Locale.ENGLISH) == "<null>"
            || this.lowercase(Locale.ENGLISH) == "[]")
}

fun String?.isNullEmpty(): Boolean {
    return this.isNullOrEmpty() || this.lowercase(Locale.ENGLISH) == "null" || this.lowercase(Locale.ENGLISH) == "(null)" ||
            this.lowercase(Locale.ENGLISH) == "<null>"
}

fun View.doAnimLeftAndRight(
    context: Context = this.context,
    animId: Int = R.anim.vibration_anim_left_right
): Animation {
    val animation = AnimationUtils.loadAnimation(context, animId)
    this.startAnimation(animation)
    return animation
}

fun EditText.inputJudge(): Boolean {
    // True if any character is in this class of ASCII and full-width punctuation; letters, digits
    // and spaces never match.
    val regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
    return Pattern.compile(regEx)
        .matcher(this.text)
        .find()
}

fun TextView.inputJudge(): Boolean {
    val regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
    return Pattern.compile(regEx)
        .matcher(this.text)
        .find()
}

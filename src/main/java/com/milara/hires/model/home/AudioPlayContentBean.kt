/*
 * Pairs an integer type tag with one AudioPlayBean.
 */
package com.milara.hires.model.home

class AudioPlayContentBean(val type: Int,val audioPlayBean: AudioPlayBean)

/*
 * Holds two Int values, one for the text and one for the image.
 */
package com.milara.hires.model.home

class ShareDialogBean(val textRes: Int, val imgRes: Int)

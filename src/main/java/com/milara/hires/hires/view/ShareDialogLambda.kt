/*
 * Supplies a fresh ShareDialog each time it is invoked.
 */
package com.milara.hires.hires.view

import com.milara.hires.hires.dialog.ShareDialog

object ShareDialogLambda : () -> ShareDialog {

    override fun invoke(): ShareDialog = ShareDialog()
}

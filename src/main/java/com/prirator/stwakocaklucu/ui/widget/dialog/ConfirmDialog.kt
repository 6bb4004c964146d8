package com.prirator.stwakocaklucu.ui.widget.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A yes/no question that shows itself as soon as it is created.
 */
class ConfirmDialog(
    context: Context,
    title: String,
    message: String,
    yes: String,
    no: String,
    onYes: () -> Unit,
    onNo: () -> Unit,
) {
    /**
     * show() runs in init, so building the object is enough to show it. Either button also
     * dismisses the dialog.
     */
    init {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(yes) { _, _ -> onYes() }
            .setNegativeButton(no) { _, _ -> onNo() }
            .show()
    }
}

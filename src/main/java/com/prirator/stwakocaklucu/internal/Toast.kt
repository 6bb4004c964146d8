/*
 * Shows a short Toast from any Context, as in context.toast("Saved").
 */
package com.prirator.stwakocaklucu.internal

import android.content.Context
import android.widget.Toast

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

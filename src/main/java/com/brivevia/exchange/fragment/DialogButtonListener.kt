/*
 * Callbacks for a dialog's positive and negative buttons, each given an optional error action code
 * and the dialog.
 */
package com.brivevia.exchange.fragment

import androidx.fragment.app.DialogFragment

interface DialogButtonListener {
    fun onClickPositiveDialogButton(errorAction: Int?, dialog: DialogFragment)
    fun onClickNegativeDialogButton(errorAction: Int?, dialog: DialogFragment)
}

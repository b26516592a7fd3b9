package com.android.solove.yuncang.utils.feature.permission

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.Pair
import android.view.View

/**
 * The content of the app's two-button prompt (permission explanations and the way to settings):
 * a title, a message, and two buttons, each a text with its click action. init builds the dialog;
 * either button closes it after its action.
 */
class CommonDialogContent {

    fun init(
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        left: Pair<CharSequence, View.OnClickListener>,
        right: Pair<CharSequence, View.OnClickListener>
    ): Dialog {
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButton(left.first) { _, _ ->
                left.second.onClick(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            }
            .setNegativeButton(right.first) { _, _ ->
                right.second.onClick(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
            }
            .create()
        return dialog
    }
}

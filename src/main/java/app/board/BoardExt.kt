package app.board

import android.content.Context
import app.util2.AppHelper

/** Opens the board screen on the text, at the character showIndex. */
fun Context.openBoardActivity(showIndex: Int, text: String?) = AppHelper.openBoardActivity(this, showIndex, text)

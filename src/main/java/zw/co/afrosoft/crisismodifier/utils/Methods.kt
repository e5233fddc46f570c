/*
 * Groups stateless helpers reached through the companion object: a one-button alert dialog and
 * date-text utilities. getStringDate renders the local clock as yyyy-MM-dd HH:mm:ss.SSS,
 * getSqlDate swaps that space for a T, and dateEqualOrLessThanToday compares the date part of such
 * text with today's.
 */
package zw.co.afrosoft.crisismodifier.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import zw.co.afrosoft.crisismodifier.R

class Methods {

    companion object {
        /**
         * context must be able to host a window, such as an Activity, for the dialog to show.
         */
        fun alertUser(title: String, desc: String, context: Context) {
            val dialog = AlertDialog.Builder(context)
            dialog.setTitle(title)
            dialog.setMessage(desc)
            // The OK button only dismisses; show does not block, so callers get no signal of the
            // user's response.
            dialog.setPositiveButton(R.string.dialog_ok) { dialog1: DialogInterface, _: Int ->
                dialog1.dismiss()
            }
            dialog.show()
        }

        fun getStringDate(): String {
            val stringDate: String
            // java.time needs API 26; older devices format the same pattern with SimpleDateFormat.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                stringDate =
                    LocalDateTime.now()
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))

            } else {
                val date = Date()
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                stringDate = formatter.format(date)
            }
            return stringDate
        }

        fun getSqlDate(date: String): String{
            // Joins the first two space-separated pieces with T; text with no space throws
            // IndexOutOfBoundsException, and anything after a second space is dropped.
            val dateTemp = date.split(" ")
            return "${dateTemp[0]}T${dateTemp[1]}"
        }

        // Compares the yyyy-MM-dd part of the given date with today's date; false if it can't be parsed
        fun dateEqualOrLessThanToday(date: String, ctx: Context): Boolean?{
            return try {
                val year = Integer.parseInt("${date.split(" ")[0].split("-")[0]}")
                val month = Integer.parseInt("${date.split(" ")[0].split("-")[1]}")
                val day = Integer.parseInt("${date.split(" ")[0].split("-")[2]}")

                val yearNow = Integer.parseInt("${getStringDate().split(" ")[0].split("-")[0]}")
                val monthNow = Integer.parseInt("${getStringDate().split(" ")[0].split("-")[1]}")
                val dayNow = Integer.parseInt("${getStringDate().split(" ")[0].split("-")[2]}")
                // Compares year, then month, then day: with equal years, month 3 against current
                // month 4 gives true; with equal year and month, day 10 against today's 9 gives
                // false.
                when {
                    year != yearNow -> { year < yearNow }
                    month != monthNow -> { month < monthNow }
                    else -> { day <= dayNow }
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}

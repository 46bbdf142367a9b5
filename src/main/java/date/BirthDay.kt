package date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Birthdays travel as "yyyy-MM-dd" (the register pages send them so). */
private const val BIRTHDAY_PATTERN = "yyyy-MM-dd"

/** The day of a "yyyy-MM-dd" birthday; an empty or unreadable one gives today. */
fun birthdayToCalendar(birthday: String?): Calendar {
    val calendar = Calendar.getInstance()
    if (!birthday.isNullOrEmpty()) {
        try {
            SimpleDateFormat(BIRTHDAY_PATTERN, Locale.US).parse(birthday)?.let { calendar.time = it }
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
    }
    return calendar
}

/** [month] counts from 1. */
fun formatBirthDay(year: Int, month: Int, day: Int): String =
    String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

package common

/** A time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
fun Long.formatTime(): String = app.ui.common.formatTime(this)

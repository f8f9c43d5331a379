package scan
fun String.extractSerialNumber(): String? = null

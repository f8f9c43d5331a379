package com.dorravan.swapop.ui.features.workspace.user.errorrecord

// The abnormal-record list's parts under the names its assembly (MapActionHandler mode 3) uses.

/** A row's key: [key] of the record at the index. */
class ErrorRecordKeyWrapper(private val key: (Any) -> Any, private val records: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = IndexedKeyFunction(key, records, index)
}

/** A row's content type (one for every row). */
class ErrorRecordContentTypeWrapper(private val records: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = IndexedContentTypeFunction(records, index)
}

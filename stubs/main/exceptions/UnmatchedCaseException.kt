// Stand-in for Moshi's com.squareup.moshi.JsonDataException under the invented name
// exceptions.UnmatchedCaseException: the envelope without a code fails as bad JSON.
package exceptions

typealias UnmatchedCaseException = com.squareup.moshi.JsonDataException

// Stand-in for Moshi's com.squareup.moshi.internal.Util under the invented name json.MoshiUtil: the
// generated adapters' unexpectedNull and missingProperty are Moshi's own.
package json

typealias MoshiUtil = com.squareup.moshi.internal.Util

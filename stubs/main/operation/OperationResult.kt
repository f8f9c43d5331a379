// Stand-in for androidx.emoji2.text.MetadataRepo (what EmojiCompat.MetadataRepoLoaderCallback.onLoaded receives) under the
// invented name operation.OperationResult: only Kotlin files name it, so a typealias.
package operation

typealias OperationResult = androidx.emoji2.text.MetadataRepo

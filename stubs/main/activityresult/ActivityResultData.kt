// Stand-in for androidx.activity.result.ActivityResult under the invented name activityresult.ActivityResultData: only
// Kotlin files name it and they cast real results to it, so a typealias.
package activityresult

typealias ActivityResultData = androidx.activity.result.ActivityResult

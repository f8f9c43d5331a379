// Stand-in for coil.request.ImageRequest under the invented name imagerequest.ImageLoadRequest: only Kotlin files name it
// and they cast real requests to it, so a typealias.
package imagerequest

typealias ImageLoadRequest = coil.request.ImageRequest

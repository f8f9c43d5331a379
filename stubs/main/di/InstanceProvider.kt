// Stand-in for javax.inject.Provider under the invented name di.InstanceProvider: only Kotlin files name it, so a
// typealias.
package di

typealias InstanceProvider = javax.inject.Provider<*>

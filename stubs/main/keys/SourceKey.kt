// Stand-in for a library key type (not identified) under the invented name keys.SourceKey. Plain.
package keys

interface SourceKey

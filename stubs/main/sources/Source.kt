// Stand-in for a library source type (not identified) under the invented name sources.Source. Plain.
package sources

interface Source

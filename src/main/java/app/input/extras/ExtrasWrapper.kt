/*
 * Builds an Extras whose map starts with every entry of initialExtras.
 */
package app.input.extras

class ExtrasWrapper(initialExtras: Extras = Extras.Empty) : Extras() {

    init {
        map.putAll(initialExtras.map)
    }
}

// Stand-in for Kotlin for Forge: the mod loading context and its event bus.
package thedarkcolour.kotlinforforge

class KotlinEventBus {
    val listeners = mutableListOf<Pair<Class<*>, (Any) -> Unit>>()

    inline fun <reified T : Any> addListener(noinline listener: (T) -> Unit) {
        listeners += T::class.java to { event -> listener(event as T) }
    }

    fun post(event: Any) = listeners.filter { it.first.isInstance(event) }.forEach { it.second(event) }
}

object KotlinModLoadingContext {
    val kEventBus = KotlinEventBus()

    fun get() = this
}

// Stand-in for the app's own decoder of its hidden connection strings: no decoder of them is written.
// decrypt returns its input unchanged, so Constants holds the stand-in server's connection values as they are.
package DAL.internal

class DataProcessor {
    fun decrypt(data: String, key: String): String = data
}

package streams

import java.io.ByteArrayOutputStream

/** A byte stream whose backing array can be read without a copy; only size() bytes are valid. */
class ExposingBufferOutputStream(size: Int) : ByteArrayOutputStream(size) {
    fun buffer(): ByteArray = buf
}

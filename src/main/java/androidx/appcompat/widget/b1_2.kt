/*
 * Holds four loosely typed settings that are used in two ways. a() builds a NavArgument from c as
 * the explicit type, d as the default value, a as the nullable flag and b as whether d is
 * attached. The other methods store cipher suite names in c and TLS version names in d, and they
 * work only while a is true. c() and e() convert enum values to names and defer to b() and d() for
 * the checks.
 */
package androidx.appcompat.widget

import android.os.Parcelable
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import java.io.Serializable

class b1_2() {

    @JvmField
    var a: Boolean = false

    constructor(a: Boolean) : this() {
        this.a = a
    }

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var b = false

    /**
     * Reads c as a NavType, so c must be null or a NavType when this runs; a non-null c skips
     * inference entirely.
     */
    fun a(): NavArgument {
        val value = this.d
        // Without an explicit type, the type is inferred from the default value.
        val type: NavType<*> = this.c as NavType<*>? ?: when {
            value is Int -> g0.H_2.b
            value is IntArray -> g0.H_2.d
            value is Long -> g0.H_2.e
            value is LongArray -> g0.H_2.f
            value is Float -> g0.H_2.g
            value is FloatArray -> g0.H_2.h
            value is Boolean -> g0.H_2.i
            value is BooleanArray -> g0.H_2.j
            // A null default lands here too, so a null d with a null c gets the same type as a
            // String.
            value == null || value is String -> g0.H_2.k
            // Order matters: String arrays and enums are also Serializable, so these checks must
            // stay ahead of the Serializable branches below. For example, arrayOf("x") stops here
            // and never reaches SerializableArrayType.
            value is Array<*> && value.isArrayOf<String>() -> NavType.StringArrayType
            value.javaClass.isArray && Parcelable::class.java.isAssignableFrom(value.javaClass.componentType) ->
                NavType.ParcelableArrayType(value.javaClass.componentType as Class<Parcelable>)
            value.javaClass.isArray && Serializable::class.java.isAssignableFrom(value.javaClass.componentType) ->
                NavType.SerializableArrayType(value.javaClass.componentType as Class<Serializable>)
            value is Parcelable -> NavType.ParcelableType(value.javaClass)
            value is Enum<*> -> NavType.EnumType(value.javaClass as Class<Enum<*>>)
            value is Serializable -> NavType.SerializableType(value.javaClass)

            else -> throw IllegalArgumentException("Object of type ${value.javaClass.name} is not supported for navigation arguments.")
        }
        // The default is attached only when b is true, but d still drives type inference when b is
        // false.
        return NavArgument.Builder().setType(type).setIsNullable(this.a).apply { if (this@b1_2.b) setDefaultValue(this@b1_2.d) }.build()
    }

    fun b(vararg ss: String) {
        if (!this.a) {
            throw IllegalStateException("no cipher suites for cleartext connections")
        } else {
            if (ss.isEmpty()) {
                throw IllegalArgumentException("At least one cipher suite is required")
            } else {
                // Stores a copy, so later changes to the caller's array do not reach c.
                this.c = ss.clone()
            }
        }
    }

    fun c(vararg suites: CipherSuite) {
        if (!this.a) {
            throw IllegalStateException("no cipher suites for cleartext connections")
        } else {
            val array: Array<String> = Array(suites.size) {
                suites[it].javaName
            }
            // Delegates to b(), which repeats the cleartext check and rejects an empty list, so
            // c() with no suites throws IllegalArgumentException.
            this.b(*array)
        }
    }

    fun d(vararg ss: String) {
        if (!this.a) {
            throw IllegalStateException("no TLS versions for cleartext connections")
        } else {
            if (ss.isEmpty()) {
                throw IllegalArgumentException("At least one TLS version is required")
            } else {
                this.d = ss.clone()
            }
        }
    }

    fun e(vararg versions: TlsVersion) {
        if (!this.a) {
            throw IllegalStateException("no TLS versions for cleartext connections")
        } else {
            val array: Array<String> = Array(versions.size) {
                versions[it].javaName
            }
            // Same path as c(): an empty list fails in d() with IllegalArgumentException.
            this.d(*array)
        }
    }
}

/*
 * Serves as the model that DrawableModelLoader turns into a Drawable. It holds an optional
 * ApplicationInfo, a path and a name. Its behaviour, including equality, hashing and the three
 * static creators, runs in native code.
 */
package app.module.model

import android.content.pm.ApplicationInfo
import android.support.util.I6573

/**
 * The constructor is private, so Kotlin callers get instances through the companion functions,
 * each taking a name, a path or an ApplicationInfo.
 */
class AppMetadata private constructor() {
    @Transient
    private var applicationInfo: ApplicationInfo? = null

    @Transient
    private var path: String = ""

    @Transient
    private var name: String = ""

    companion object {
        init {
            I6573.classes2Init0(347)
            I6573.classes2Init0(10)
        }

        @JvmStatic
        external fun oO0Ooo(name: String): AppMetadata

        @JvmStatic
        external fun oo0ooOoo(path: String): AppMetadata

        @JvmStatic
        external fun ooOo0oo0(applicationInfo: ApplicationInfo): AppMetadata
    }

    external fun O000(): String

    /**
     * Overridden together with hashCode so that equal models hash alike, which Glide needs when it
     * compares and caches requests by model.
     */
    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun o0o0OO0(applicationInfo: ApplicationInfo?)

    external fun oO0OO(): ApplicationInfo?

    external fun oOOoo0OO(value: String)

    external fun ooOo0000(value: String)

    external fun ooooo000(): String

    external override fun toString(): String
}

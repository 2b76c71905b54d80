/*
 * Plugs AppMetadata into Glide as a model that loads to a Drawable. Glide obtains the loader from
 * DrawableLoaderFactory.build, then asks handles whether a model applies and buildLoadData for the
 * load data, or null when there is none. DrawableFetcher carries one context and model pair. Its
 * subclasses either keep the base native loadData or replace it with their own. Glide runs
 * loadData off the main thread, receives the Drawable or a failure through the callback, and then
 * calls cleanup. Glide may also call cancel.
 */
package app.module.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.util.I6573
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class DrawableModelLoader(
    context: Context
) : ModelLoader<AppMetadata, Drawable> {
    /**
     * Holds the application context rather than the one passed in, so a long-lived loader does not
     * keep an Activity alive.
     */
    private val appContext: Context = context.applicationContext

    companion object {
        init{I6573.classes2Init0(104)}
    }

    external override fun handles(model: AppMetadata): Boolean

    external override fun buildLoadData(
        model: AppMetadata,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Drawable>?

    abstract class DrawableFetcher private constructor(
        private val context: Context,
        private val model: AppMetadata
    ) : DataFetcher<Drawable> {

        companion object {
            init{I6573.classes2Init0(100)}
        }

        // Delivers the result through callback. Nested subclasses reach the private constructor
        // because they are declared inside this class.
        external override fun loadData(
            priority: Priority,
            callback: DataFetcher.DataCallback<in Drawable>
        )

        external override fun cancel()

        external fun getContext(): Context

        external fun oo0ooOoo(): AppMetadata


        // Declares no members, so it uses the base class's native loadData.
        class DefaultDrawableFetcher(
            context: Context,
            model: AppMetadata
        ) : DrawableFetcher(context, model)

        // Replaces the base loadData with its own native version.
        class FileDrawableFetcher(
            context: Context,
            model: AppMetadata
        ) : DrawableFetcher(context, model) {

            companion object {
                init{I6573.classes2Init0(93)}

            }

            external override fun loadData(
                priority: Priority,
                callback: DataFetcher.DataCallback<in Drawable>
            )
        }

        // Also replaces loadData natively, separately from FileDrawableFetcher.
        class ResourceDrawableFetcher(
            context: Context,
            model: AppMetadata
        ) : DrawableFetcher(context, model) {
            companion object {
                init{I6573.classes2Init0(189)}
            }
            external override fun loadData(
                priority: Priority,
                callback: DataFetcher.DataCallback<in Drawable>
            )
        }

        // Glide uses the reported DataSource to decide whether, and where, to cache the result.
        external override fun getDataSource(): DataSource

        external override fun getDataClass(): Class<Drawable>

        external override fun cleanup()
    }


    class DrawableLoaderFactory(
        context: Context
    ) : ModelLoaderFactory<AppMetadata, Drawable> {

        /**
         * Stored as given, unlike the loader's field, which converts the context to the
         * application context.
         */
        private val context2 = context
        companion object {
            init{I6573.classes2Init0(79)}
        }


        external override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppMetadata, Drawable>

        /**
         * Glide calls teardown when this factory is replaced or removed from the Registry.
         */
        external override fun teardown()
    }
}

/*
 * Activity base that sets its content layout through the constructor and calls ooOo0000 with the
 * saved state during onCreate.
 */
package app.feature.page.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.feature.page.state.PageState

/**
 * A page that shows the given layout and sets itself up from its saved state once it is created.
 */
abstract class BaseActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId) {

    abstract fun o0o0OO0(): Boolean?

    abstract fun O000(): PageState

    abstract fun ooOo0000(savedInstanceState: Bundle?)

    abstract fun oO0OO()

    abstract fun oOOoo0OO()

    abstract fun ooooo000()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the layout is already set; the state is null on first
        // creation.
        ooOo0000(savedInstanceState)
    }
}

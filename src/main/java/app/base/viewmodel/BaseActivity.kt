/*
 * Subclasses only implement initView, and creation calls it for them.
 */
package app.base.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The activity that sets up its views once it is created. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the AppCompat setup comes before the views are built.
        initView()
    }
}

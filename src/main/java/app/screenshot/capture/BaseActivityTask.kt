package app.screenshot.capture

import androidx.fragment.app.FragmentActivity

/** A check run against an activity, which it holds weakly. */
abstract class BaseActivityTask<A : FragmentActivity>(activity: A) : WeakValueTask<A>(activity)

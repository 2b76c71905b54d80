package app.ui.bridge

import androidx.fragment.app.Fragment

/** A page whose content the router makes; [RefObserver] collects the ones that the requests made. */
open class NativeFragment<T> : Fragment()

package app.ui.binding6

import androidx.fragment.app.Fragment

/** The detail page whose views [ItemClickListener] answers. */
class DetailFragment : Fragment()

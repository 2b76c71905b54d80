package app.web.sense;

import androidx.fragment.app.Fragment;

/** The web page fragment whose action button and scrolling {@link ActionClickListener} and {@link ScrollChangeHandler} handle. */
public class WebPipeFragment extends Fragment {
}

/*
 * Video Fragment factory plus two LiveData streams of untyped state.
 */
package app.ui.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

public interface VideoController {

    Fragment createFragment() throws RuntimeException;

    LiveData<Object> getVideoState();

    LiveData<Object> getLoadingState();
}

/*
 * An empty BaseViewModel whose nested Factory creates ViewModels by class for ViewModelProvider.
 */
package app.ui.web.webview;

import android.support.util.I6573;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.BaseViewModel;

public final class WebViewModel extends BaseViewModel {
    
    /**
     * Under the androidx Factory contract, create receives the requested ViewModel class and must
     * return an instance of that class.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        static {
            I6573.classesInit0(143);
        }
        
        @Override
        public native <T extends ViewModel> T create(final Class<T> modelClass);
    }
}

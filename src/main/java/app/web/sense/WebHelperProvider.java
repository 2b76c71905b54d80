/*
 * ARouter IProvider service that creates a WebEventListener for a page name and may throw
 * Resources.NotFoundException.
 */
package app.web.sense;

import android.content.res.Resources;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebHelperProvider extends IProvider {
    WebEventListener createWebHelper(String pageName) throws Resources.NotFoundException;
}

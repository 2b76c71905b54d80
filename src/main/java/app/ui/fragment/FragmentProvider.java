/*
 * ARouter IProvider contract that opens a page, wraps a Fragment, and builds a FragmentHolder from
 * six Strings.
 */
package app.ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FragmentProvider extends IProvider {

    void openPage(Context context, String str, String str2, String str3, boolean z);

    Fragment wrapFragment(Fragment fragment);

    FragmentHolder createHolder(String id, String bizType, String s2, String s3, String s4, String s5);
}

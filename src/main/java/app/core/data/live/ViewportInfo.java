package app.core.data.live;

import android.app.Activity;

import androidx.lifecycle.LiveData;

public interface ViewportInfo {

        int getWidth();

        int getHeight();

        int getDepth();

        boolean isActive();

        long getStartTime();

        Activity getActivity();

        LiveData<Integer> observeProgress();
    }

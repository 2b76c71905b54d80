// Stand-in for the app download SDK's model registry (com.ss.android.downloadlib.addownload.model.ModelManager): download
// models by id, kept as added; an unknown id answers an empty model.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.download.model.DownloadModel;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelManager {
    private static final ModelManager INSTANCE = new ModelManager();
    private final Map<Long, DownloadModel> models = new ConcurrentHashMap<>();

    private ModelManager() {
    }

    public static ModelManager getInstance() {
        return INSTANCE;
    }

    public void addModel(DownloadModel model) {
        if (model != null) {
            models.put(model.getId(), model);
        }
    }

    public DownloadModel getModel(long id) {
        DownloadModel model = models.get(id);
        return model != null ? model : new Empty(id);
    }

    private static final class Empty implements DownloadModel {
        private final long id;

        Empty(long id) {
            this.id = id;
        }

        @Override public long getId() { return id; }
        @Override public String getPackageName() { return null; }
        @Override public String getDownloadUrl() { return null; }
        @Override public String getAppName() { return null; }
        @Override public String getLogExtra() { return null; }
        @Override public JSONObject getExtraJson() { return null; }
    }
}

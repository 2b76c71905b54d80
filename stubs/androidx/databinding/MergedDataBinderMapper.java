// Stand-in for androidx.databinding.MergedDataBinderMapper (data-binding runtime, not served): asks each added mapper and its dependencies in turn.
// A mapper whose methods are sealed in the protector's native runtime (UnsatisfiedLinkError) counts as one that knows no layout.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> added = new HashSet<>();
    private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            List<DataBinderMapper> dependencies;
            try {
                dependencies = mapper.collectDependencies();
            } catch (UnsatisfiedLinkError sealed) {
                // Unlike androidx, which lets the error escape, this keeps the mapper listed with
                // its class marked, and its dependencies are not added through it.
                return;
            }
            for (DataBinderMapper dependency : dependencies) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding;
            try {
                binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            } catch (UnsatisfiedLinkError sealed) {
                continue;
            }
            if (binding != null) {
                return binding;
            }
        }
        // On a miss androidx loads dynamic-feature mappers and asks again; this stub answers null
        // at once, here and in the other lookups.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding;
            try {
                binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            } catch (UnsatisfiedLinkError sealed) {
                continue;
            }
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int id;
            try {
                id = mapper.getLayoutId(tag);
            } catch (UnsatisfiedLinkError sealed) {
                continue;
            }
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name;
            try {
                name = mapper.convertBrIdToString(id);
            } catch (UnsatisfiedLinkError sealed) {
                continue;
            }
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}

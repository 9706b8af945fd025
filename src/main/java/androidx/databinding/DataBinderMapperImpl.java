/*
 * Composite data-binding mapper. The constructor registers the app's mapper, and addMapper then
 * pulls in each mapper's dependencies depth-first. Both getDataBinder overloads ask the registered
 * mappers in insertion order and return the first binding that is not null.
 */
package androidx.databinding;

import android.view.View;

import app.ui3.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry for the data-binding runtime: it registers the app's mapper with the mappers it
 * depends on, and asks each in turn for a layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Insertion order decides which mapper wins when two of them can bind the same layout id.
     */
    public final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }

    public final void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            // Duplicates are matched by exact runtime class, so a dependency reached through two
            // mappers is registered once.
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        // Added before its dependencies are walked, so a cycle that leads back to this class finds
        // it already listed and returns.
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns the live list and not a copy, so a caller that changes it changes this registry.
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Null means no registered mapper knows this layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}

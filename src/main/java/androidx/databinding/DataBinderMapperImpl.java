package androidx.databinding;

import android.view.View;

import app.ui3.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry for the data-binding runtime: it registers the app's mapper with the mappers it
 * depends on, and asks each in turn for a layout's binding.
 */
public class DataBinderMapperImpl extends b.j.c_2 {
    public final List<b.j.c_2> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }

    public final void addMapper(b.j.c_2 mapper) {
        for (b.j.c_2 known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (b.j.c_2 dependency : mapper.a()) {
            addMapper(dependency);
        }
    }

    @Override
    public List<b.j.c_2> a() {
        return mappers;
    }

    @Override
    public ViewDataBinding a(b.j.e_2 bindingComponent, View view, int layoutId) {
        for (b.j.c_2 mapper : mappers) {
            ViewDataBinding binding = mapper.a(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(b.j.e_2 bindingComponent, View[] views, int layoutId) {
        for (b.j.c_2 mapper : mappers) {
            ViewDataBinding binding = mapper.a(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}

/*
 * Holds the drawer, tab bar, toolbar and view pager of the main drawer layout in final fields that
 * a concrete binding sets once from views it has already located.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainDrawerBaseBinding
    extends ViewDataBinding {

@NonNull public final DrawerLayout drawerLayout;

@NonNull public final TabLayout tabLayout;

@NonNull public final Toolbar toolbar;

@NonNull public final ViewPager viewPager;



/**
 * The count argument is handed straight to ViewDataBinding; MainDrawerBinding passes 0.
 */
public MainDrawerBaseBinding(Object bindingComponent, View root, int count, FrameLayout adBar, DrawerLayout drawerLayout, FrameLayout navigation, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {super(bindingComponent, root, count);
this.drawerLayout = drawerLayout;
this.tabLayout = tabLayout;
this.toolbar = toolbar;
this.viewPager = viewPager;

}



}

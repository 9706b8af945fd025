/*
 * Turns an inflated layout into its generated binding object. The layout resource id is first
 * mapped through LAYOUT_IDS to a small local number. The view's tag is then checked against the
 * expected string for that layout before the matching binding class is built. Layout ids missing
 * from the table give null. The array overload only checks the first view's tag and builds no
 * binding.
 */
package app.ui3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AnalyzerStatsBinding;
import app.ui.binding.CloseImageBinding;
import app.ui.binding.FeedItemBinding;
import app.ui.binding.MainDrawerBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.ProfileItemBinding;
import app.ui.binding.ProToolbarBinding;
import app.ui.binding.ResultsBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.WebBinding;
import app.ui.binding.WebProgressBinding;

import com.bralario.fullanalyzer.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    
  /**
   * Local numbers used as switch cases. They must equal the literals 1 to 13 stored in the static
   * block below, since that block puts the numbers directly rather than these names.
   */
  private final static int LAYOUT_ACTIVITYFRIENDS = 1;
  private final static int LAYOUT_ACTIVITYFULLADS = 2;
  private final static int LAYOUT_ACTIVITYLOGIN = 3;
  private final static int LAYOUT_ACTIVITYMAIN = 4;
  private final static int LAYOUT_ACTIVITYSPLASH = 5;
  private final static int LAYOUT_ACTIVITYWEB = 6;
  private final static int LAYOUT_FRAGENGAGEMENT = 7;
  private final static int LAYOUT_FRAGMAIN = 8;
  private final static int LAYOUT_FRAGMEDIA = 9;
  private final static int LAYOUT_FRIENDSLISTITEM = 10;
  private final static int LAYOUT_MEDIALISTITEM = 11;
  private final static int LAYOUT_PURCHASEACTIVITY = 12;
  private final static int LAYOUT_SLIDER = 13;

  /**
   * Maps a layout resource id to its local number. SparseIntArray.get returns 0 for a missing key,
   * so 0 is never used as a local number and callers test for a value above 0. A capacity of 13
   * holds every entry.
   */
  public final static SparseIntArray LAYOUT_IDS = new SparseIntArray(13);
  
  static {
    LAYOUT_IDS.put(R.layout.activity_friends, 1);
    LAYOUT_IDS.put(R.layout.activity_fullads, 2);
    LAYOUT_IDS.put(R.layout.activity_login, 3);
    LAYOUT_IDS.put(R.layout.activity_main, 4);
    LAYOUT_IDS.put(R.layout.activity_splash, 5);
    LAYOUT_IDS.put(R.layout.activity_web, 6);
    LAYOUT_IDS.put(R.layout.frag_engagement, 7);
    LAYOUT_IDS.put(R.layout.frag_main, 8);
    LAYOUT_IDS.put(R.layout.frag_media, 9);
    LAYOUT_IDS.put(R.layout.friends_list_item, 10);
    LAYOUT_IDS.put(R.layout.media_list_item, 11);
    LAYOUT_IDS.put(R.layout.purchase_activity, 12);
    LAYOUT_IDS.put(R.layout.slider, 13);
  }

  
  
  /**
   * Adds one more mapper, the data binding library's base adapters mapper, so its bindings are
   * known as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
   
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only known layouts are handled. For example, an unrelated layout id maps to 0 and goes
    // straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry a tag on its root view. A missing tag throws rather than giving
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's tag with the _0 suffix and otherwise throws
      // IllegalArgumentException showing the received tag. For example, R.layout.frag_main maps to
      // 8, and a root tagged layout/frag_main_0 yields a ProfileBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRIENDS:
          if("layout/activity_friends_0".equals(tag)) {
            return new SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFULLADS:
          if("layout/activity_fullads_0".equals(tag)) {
            return new CloseImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullads is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOGIN:
          if("layout/activity_login_0".equals(tag)) {
            return new WebProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMAIN:
          if("layout/activity_main_0".equals(tag)) {
            return new MainDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSPLASH:
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWEB:
          if("layout/activity_web_0".equals(tag)) {
            return new WebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        case  LAYOUT_FRAGENGAGEMENT:
          if("layout/frag_engagement_0".equals(tag)) {
            return new ResultsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_engagement is invalid. Received: " + tag);
        case  LAYOUT_FRAGMAIN:
          if("layout/frag_main_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_main is invalid. Received: " + tag);
        case  LAYOUT_FRAGMEDIA:
          if("layout/frag_media_0".equals(tag)) {
            return new AnalyzerStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_media is invalid. Received: " + tag);
        case  LAYOUT_FRIENDSLISTITEM:
          if("layout/friends_list_item_0".equals(tag)) {
            return new ProfileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for friends_list_item is invalid. Received: " + tag);
        case  LAYOUT_MEDIALISTITEM:
          if("layout/media_list_item_0".equals(tag)) {
            return new FeedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_list_item is invalid. Received: " + tag);
        case  LAYOUT_PURCHASEACTIVITY:
          if("layout/purchase_activity_0".equals(tag)) {
            return new ProToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_activity is invalid. Received: " + tag);
        case  LAYOUT_SLIDER:
          if("layout/slider_0".equals(tag)) {
            return new ProfileCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for slider is invalid. Received: " + tag);
      }
    }
    // Reached only for layout ids not in LAYOUT_IDS, because every known case either returns or
    // throws.
    return null;
  }

  /**
   * Overload for a layout with several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout is known.
    return null;
  }
}

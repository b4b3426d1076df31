/*
 * Maps Android layout resource ids and root-view tags to generated data-binding classes for this
 * module's 36 layouts, and lists the mappers of the libraries it depends on. A layout id is first
 * turned by INTERNAL_LAYOUT_ID_LOOKUP into a dense local index from 1 to 36, and that index
 * selects a switch case. The case checks the root view's tag against an exact string before it
 * constructs the binding. InnerLayoutIdLookup runs the reverse path from tag to resource id, and
 * InnerBrLookup turns binding-variable indexes into names. All tables are static and are filled in
 * static initializers when their class is first initialized.
 */
package com.weltalia.online;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;
import com.weltalia.online.databinding.ActivityLanguageBindingImpl;
import com.weltalia.online.databinding.ActivityMyPersonalBindingImpl;
import com.weltalia.online.databinding.ActivityRandomHomeBindingImpl;
import com.weltalia.online.databinding.ActivityRandomIngBindingImpl;
import com.weltalia.online.databinding.CallBeInviteActivityBindingImpl;
import com.weltalia.online.databinding.CallInviteActivityBindingImpl;
import com.weltalia.online.databinding.CommonTitleBarLayoutBindingImpl;
import com.weltalia.online.databinding.ConversationActivityBindingImpl;
import com.weltalia.online.databinding.ConversationCalledFragmentBindingImpl;
import com.weltalia.online.databinding.ConversationChatActionbarLayoutBindingImpl;
import com.weltalia.online.databinding.ConversationEmptyCalledLayoutBindingImpl;
import com.weltalia.online.databinding.ConversationFollowingFragmentBindingImpl;
import com.weltalia.online.databinding.ConversationsFragmentBindingImpl;
import com.weltalia.online.databinding.CustomCircularProgressBarBindingImpl;
import com.weltalia.online.databinding.DialogRecommonBusyLayoutBindingImpl;
import com.weltalia.online.databinding.DiscoverTabFragmentBindingImpl;
import com.weltalia.online.databinding.FragmentBindLoginBindingImpl;
import com.weltalia.online.databinding.FragmentFansBindingImpl;
import com.weltalia.online.databinding.FragmentFollowBindingImpl;
import com.weltalia.online.databinding.FragmentSettingBindingImpl;
import com.weltalia.online.databinding.FragmentSettingLanguageBindingImpl;
import com.weltalia.online.databinding.HostHotFragmentBindingImpl;
import com.weltalia.online.databinding.HostLikeFragmentBindingImpl;
import com.weltalia.online.databinding.HostMatchFragmentBindingImpl;
import com.weltalia.online.databinding.HostNewFragmentBindingImpl;
import com.weltalia.online.databinding.LaunchActivityBindingImpl;
import com.weltalia.online.databinding.LayoutChatHeaderBindingImpl;
import com.weltalia.online.databinding.LayoutEmptyMsgBindingImpl;
import com.weltalia.online.databinding.LoginActivityBindingImpl;
import com.weltalia.online.databinding.MainActivityBindingImpl;
import com.weltalia.online.databinding.MsgRootFragmentBindingImpl;
import com.weltalia.online.databinding.MySettingLanguageItemBindingImpl;
import com.weltalia.online.databinding.MyTabFragmentBindingImpl;
import com.weltalia.online.databinding.RoomActivityBindingImpl;
import com.weltalia.online.databinding.SearchActivityBindingImpl;
import com.weltalia.online.databinding.UserPersonalActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here overrides DataBinderMapper and keeps no instance state, so instances only read
 * the static tables and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value not above 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYLANGUAGE = 1;

  private static final int LAYOUT_ACTIVITYMYPERSONAL = 2;

  private static final int LAYOUT_ACTIVITYRANDOMHOME = 3;

  private static final int LAYOUT_ACTIVITYRANDOMING = 4;

  private static final int LAYOUT_CALLBEINVITEACTIVITY = 5;

  private static final int LAYOUT_CALLINVITEACTIVITY = 6;

  private static final int LAYOUT_COMMONTITLEBARLAYOUT = 7;

  private static final int LAYOUT_CONVERSATIONACTIVITY = 8;

  private static final int LAYOUT_CONVERSATIONCALLEDFRAGMENT = 9;

  private static final int LAYOUT_CONVERSATIONCHATACTIONBARLAYOUT = 10;

  private static final int LAYOUT_CONVERSATIONEMPTYCALLEDLAYOUT = 11;

  private static final int LAYOUT_CONVERSATIONFOLLOWINGFRAGMENT = 12;

  private static final int LAYOUT_CONVERSATIONSFRAGMENT = 13;

  private static final int LAYOUT_CUSTOMCIRCULARPROGRESSBAR = 14;

  private static final int LAYOUT_DIALOGRECOMMONBUSYLAYOUT = 15;

  private static final int LAYOUT_DISCOVERTABFRAGMENT = 16;

  private static final int LAYOUT_FRAGMENTBINDLOGIN = 17;

  private static final int LAYOUT_FRAGMENTFANS = 18;

  private static final int LAYOUT_FRAGMENTFOLLOW = 19;

  private static final int LAYOUT_FRAGMENTSETTING = 20;

  private static final int LAYOUT_FRAGMENTSETTINGLANGUAGE = 21;

  private static final int LAYOUT_HOSTHOTFRAGMENT = 22;

  private static final int LAYOUT_HOSTLIKEFRAGMENT = 23;

  private static final int LAYOUT_HOSTMATCHFRAGMENT = 24;

  private static final int LAYOUT_HOSTNEWFRAGMENT = 25;

  private static final int LAYOUT_LAUNCHACTIVITY = 26;

  private static final int LAYOUT_LAYOUTCHATHEADER = 27;

  private static final int LAYOUT_LAYOUTEMPTYMSG = 28;

  private static final int LAYOUT_LOGINACTIVITY = 29;

  private static final int LAYOUT_MAINACTIVITY = 30;

  private static final int LAYOUT_MSGROOTFRAGMENT = 31;

  private static final int LAYOUT_MYSETTINGLANGUAGEITEM = 32;

  private static final int LAYOUT_MYTABFRAGMENT = 33;

  private static final int LAYOUT_ROOMACTIVITY = 34;

  private static final int LAYOUT_SEARCHACTIVITY = 35;

  /**
   * The highest index, 36, equals the number of layouts and the initial capacity of both layout
   * tables. Adding a layout needs a new constant, a lookup entry, a switch case and a tag entry,
   * all together.
   */
  private static final int LAYOUT_USERPERSONALACTIVITY = 36;

  /**
   * Keyed by R.layout resource id and valued by the local indexes above. It is public, static and
   * mutable, so every instance shares it, and it is filled by the static block that follows.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a resource id with its constant. For example, R.layout.fragment_fans maps to
    // 18, so getDataBinder lands in case LAYOUT_FRAGMENTFANS. A resource id put twice would keep
    // only its last index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_personal, LAYOUT_ACTIVITYMYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_home, LAYOUT_ACTIVITYRANDOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_ing, LAYOUT_ACTIVITYRANDOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_be_invite_activity, LAYOUT_CALLBEINVITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_invite_activity, LAYOUT_CALLINVITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_bar_layout, LAYOUT_COMMONTITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity, LAYOUT_CONVERSATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_called_fragment, LAYOUT_CONVERSATIONCALLEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_chat_actionbar_layout, LAYOUT_CONVERSATIONCHATACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_empty_called_layout, LAYOUT_CONVERSATIONEMPTYCALLEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_following_fragment, LAYOUT_CONVERSATIONFOLLOWINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversations_fragment, LAYOUT_CONVERSATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_circular_progress_bar, LAYOUT_CUSTOMCIRCULARPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommon_busy_layout, LAYOUT_DIALOGRECOMMONBUSYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_tab_fragment, LAYOUT_DISCOVERTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_login, LAYOUT_FRAGMENTBINDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_language, LAYOUT_FRAGMENTSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_hot_fragment, LAYOUT_HOSTHOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_like_fragment, LAYOUT_HOSTLIKEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_match_fragment, LAYOUT_HOSTMATCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_new_fragment, LAYOUT_HOSTNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_activity, LAYOUT_LAUNCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_header, LAYOUT_LAYOUTCHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_msg, LAYOUT_LAYOUTEMPTYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_root_fragment, LAYOUT_MSGROOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_setting_language_item, LAYOUT_MYSETTINGLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_tab_fragment, LAYOUT_MYTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity, LAYOUT_ROOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_personal_activity, LAYOUT_USERPERSONALACTIVITY);
  }

  /**
   * Builds a new list on each call holding one fresh mapper per dependent library. The initial
   * capacity of 6 matches the six adds, and the list is returned in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelriren.chat.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It returns null when the layout id is unknown
   * here, and throws RuntimeException when a known layout's root view has no tag. It throws
   * IllegalArgumentException when the tag differs from the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 from the SparseIntArray, so the check below skips straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts are never required to
      // carry one.
      final Object tag = view.getTag();
      // A missing tag on a known layout ends in an exception, not in the null result used for
      // unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The local index, not the tag, chooses the case. Each case then compares its constant with
      // String.equals, so a non-String tag never matches and reaches that case's exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANGUAGE: {
          // Worked path: R.layout.activity_language gives index 1, and the tag must read exactly
          // "layout/activity_language_0" for ActivityLanguageBindingImpl to be built.
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          // The received tag is appended to the message so the mismatch shows in the stack trace.
          // Every case below follows this same check-then-construct pattern.
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPERSONAL: {
          if ("layout/activity_my_personal_0".equals(tag)) {
            return new ActivityMyPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOMHOME: {
          if ("layout/activity_random_home_0".equals(tag)) {
            return new ActivityRandomHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOMING: {
          if ("layout/activity_random_ing_0".equals(tag)) {
            return new ActivityRandomIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLBEINVITEACTIVITY: {
          if ("layout/call_be_invite_activity_0".equals(tag)) {
            return new CallBeInviteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_be_invite_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLINVITEACTIVITY: {
          if ("layout/call_invite_activity_0".equals(tag)) {
            return new CallInviteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_invite_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEBARLAYOUT: {
          if ("layout/common_title_bar_layout_0".equals(tag)) {
            return new CommonTitleBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITY: {
          if ("layout/conversation_activity_0".equals(tag)) {
            return new ConversationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity is invalid. Received: " + tag);
        }
        // Index 9. The tag must match this layout's own string; a tag valid for another layout
        // still throws here.
        case  LAYOUT_CONVERSATIONCALLEDFRAGMENT: {
          if ("layout/conversation_called_fragment_0".equals(tag)) {
            return new ConversationCalledFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_called_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONCHATACTIONBARLAYOUT: {
          if ("layout/conversation_chat_actionbar_layout_0".equals(tag)) {
            return new ConversationChatActionbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_chat_actionbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONEMPTYCALLEDLAYOUT: {
          if ("layout/conversation_empty_called_layout_0".equals(tag)) {
            return new ConversationEmptyCalledLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_empty_called_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFOLLOWINGFRAGMENT: {
          if ("layout/conversation_following_fragment_0".equals(tag)) {
            return new ConversationFollowingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_following_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONSFRAGMENT: {
          if ("layout/conversations_fragment_0".equals(tag)) {
            return new ConversationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversations_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCIRCULARPROGRESSBAR: {
          if ("layout/custom_circular_progress_bar_0".equals(tag)) {
            return new CustomCircularProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_circular_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOMMONBUSYLAYOUT: {
          if ("layout/dialog_recommon_busy_layout_0".equals(tag)) {
            return new DialogRecommonBusyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommon_busy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERTABFRAGMENT: {
          if ("layout/discover_tab_fragment_0".equals(tag)) {
            return new DiscoverTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDLOGIN: {
          if ("layout/fragment_bind_login_0".equals(tag)) {
            return new FragmentBindLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_login is invalid. Received: " + tag);
        }
        // For index 18, a view tagged "layout/fragment_follow_0" throws here even though that tag
        // is known elsewhere, because each case accepts only its own layout's tag.
        case  LAYOUT_FRAGMENTFANS: {
          if ("layout/fragment_fans_0".equals(tag)) {
            return new FragmentFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGLANGUAGE: {
          if ("layout/fragment_setting_language_0".equals(tag)) {
            return new FragmentSettingLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_language is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTHOTFRAGMENT: {
          if ("layout/host_hot_fragment_0".equals(tag)) {
            return new HostHotFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_hot_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTLIKEFRAGMENT: {
          if ("layout/host_like_fragment_0".equals(tag)) {
            return new HostLikeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_like_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTMATCHFRAGMENT: {
          if ("layout/host_match_fragment_0".equals(tag)) {
            return new HostMatchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_match_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTNEWFRAGMENT: {
          if ("layout/host_new_fragment_0".equals(tag)) {
            return new HostNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_new_fragment is invalid. Received: " + tag);
        }
        // Index 26. The component and root view are passed unchanged to the binding's constructor.
        case  LAYOUT_LAUNCHACTIVITY: {
          if ("layout/launch_activity_0".equals(tag)) {
            return new LaunchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATHEADER: {
          if ("layout/layout_chat_header_0".equals(tag)) {
            return new LayoutChatHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYMSG: {
          if ("layout/layout_empty_msg_0".equals(tag)) {
            return new LayoutEmptyMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGROOTFRAGMENT: {
          if ("layout/msg_root_fragment_0".equals(tag)) {
            return new MsgRootFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_root_fragment is invalid. Received: " + tag);
        }
        // This item layout is checked exactly like the screen layouts. The mapper makes no
        // distinction between item, fragment and activity layouts.
        case  LAYOUT_MYSETTINGLANGUAGEITEM: {
          if ("layout/my_setting_language_item_0".equals(tag)) {
            return new MySettingLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_setting_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTABFRAGMENT: {
          if ("layout/my_tab_fragment_0".equals(tag)) {
            return new MyTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMACTIVITY: {
          if ("layout/room_activity_0".equals(tag)) {
            return new RoomActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        // Last case, index 36. A lookup value added without a matching case would leave the switch
        // and reach the null return below.
        case  LAYOUT_USERPERSONALACTIVITY: {
          if ("layout/user_personal_activity_0".equals(tag)) {
            return new UserPersonalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_personal_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every index from 1 to 36
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Array variant of the binder lookup. Only views[0] supplies the tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for a known layout whose first view is tagged, the
      // method reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a root-view tag such as "layout/login_activity_0" to
   * R.layout.login_activity. A null tag and an unknown string both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check matters because HashMap.get returns null for an unknown key, and unboxing
    // that null straight into an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name through InnerBrLookup; for example, 2 gives
   * "languageVM". Indexes outside 0 to 8 give null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Index-to-name table for binding variables, with nine entries numbered 0 to 8; its initial
   * capacity of 9 matches that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Entry 0 is "_all". The variable names follow from 1 in alphabetical order, so inserting a
      // name shifts the indexes of the names after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "languageVM");
      sKeys.put(3, "matchIndexVM");
      sKeys.put(4, "matchRandomVM");
      sKeys.put(5, "settingLanguageViewModel");
      sKeys.put(6, "settingVM");
      sKeys.put(7, "userCenterVM");
      sKeys.put(8, "webVM");
    }
  }

  /**
   * String-keyed table consulted by getLayoutId. Each key is the same literal that getDataBinder
   * compares against, so a tag must be edited in both places together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Example round trip: "layout/activity_language_0" resolves to R.layout.activity_language,
      // and passing that id to INTERNAL_LAYOUT_ID_LOOKUP yields index 1.
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_my_personal_0", R.layout.activity_my_personal);
      sKeys.put("layout/activity_random_home_0", R.layout.activity_random_home);
      sKeys.put("layout/activity_random_ing_0", R.layout.activity_random_ing);
      sKeys.put("layout/call_be_invite_activity_0", R.layout.call_be_invite_activity);
      sKeys.put("layout/call_invite_activity_0", R.layout.call_invite_activity);
      sKeys.put("layout/common_title_bar_layout_0", R.layout.common_title_bar_layout);
      sKeys.put("layout/conversation_activity_0", R.layout.conversation_activity);
      sKeys.put("layout/conversation_called_fragment_0", R.layout.conversation_called_fragment);
      sKeys.put("layout/conversation_chat_actionbar_layout_0", R.layout.conversation_chat_actionbar_layout);
      sKeys.put("layout/conversation_empty_called_layout_0", R.layout.conversation_empty_called_layout);
      sKeys.put("layout/conversation_following_fragment_0", R.layout.conversation_following_fragment);
      sKeys.put("layout/conversations_fragment_0", R.layout.conversations_fragment);
      sKeys.put("layout/custom_circular_progress_bar_0", R.layout.custom_circular_progress_bar);
      sKeys.put("layout/dialog_recommon_busy_layout_0", R.layout.dialog_recommon_busy_layout);
      sKeys.put("layout/discover_tab_fragment_0", R.layout.discover_tab_fragment);
      sKeys.put("layout/fragment_bind_login_0", R.layout.fragment_bind_login);
      sKeys.put("layout/fragment_fans_0", R.layout.fragment_fans);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_language_0", R.layout.fragment_setting_language);
      sKeys.put("layout/host_hot_fragment_0", R.layout.host_hot_fragment);
      sKeys.put("layout/host_like_fragment_0", R.layout.host_like_fragment);
      sKeys.put("layout/host_match_fragment_0", R.layout.host_match_fragment);
      sKeys.put("layout/host_new_fragment_0", R.layout.host_new_fragment);
      sKeys.put("layout/launch_activity_0", R.layout.launch_activity);
      sKeys.put("layout/layout_chat_header_0", R.layout.layout_chat_header);
      sKeys.put("layout/layout_empty_msg_0", R.layout.layout_empty_msg);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/msg_root_fragment_0", R.layout.msg_root_fragment);
      sKeys.put("layout/my_setting_language_item_0", R.layout.my_setting_language_item);
      sKeys.put("layout/my_tab_fragment_0", R.layout.my_tab_fragment);
      sKeys.put("layout/room_activity_0", R.layout.room_activity);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      // Last of 36 entries. The HashMap capacity of 36 is only an initial size, so the map grows
      // if more entries are added.
      sKeys.put("layout/user_personal_activity_0", R.layout.user_personal_activity);
    }
  }
}
